/*
 * Holds suspension state for WhatsAppFragment.removeMissingVideos. invokeSuspend stores the resume
 * value in result, sets the top bit of flags and re-enters that method with this object.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;

public final class FetchResumeState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public String currentUrl;
  public List items;
  public final WhatsAppFragment outer;
  public Object result;
  public WhatsAppFragment owner;

  public int flags;

  public Iterator iterator;
  public int index;

  public FetchResumeState(WhatsAppFragment whatsAppFragment, kotlin.coroutines.Continuation continuation) {
    super(continuation);
    this.outer = whatsAppFragment;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // OR-ing sets only the sign bit and keeps the lower bits of flags intact.
    this.flags |= Integer.MIN_VALUE;
    return this.outer.removeMissingVideos(this);
  }
}
