/*
 * Holds suspension state for NewFolderVideosFragment.removeMissingVideos. invokeSuspend stores the
 * resume value in result, sets the top bit of flags and calls back into that method with this
 * object.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;

public final class LoadResumeState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public String currentUrl;
  public List items;
  public final NewFolderVideosFragment outer;
  public Object result;
  public NewFolderVideosFragment owner;

  public int flags;

  public Iterator iterator;
  public int index;

  public LoadResumeState(NewFolderVideosFragment folderVideosFragment, kotlin.coroutines.Continuation continuation) {
    super(continuation);
    this.outer = folderVideosFragment;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // OR-ing sets only the sign bit and leaves the other bits of flags unchanged.
    this.flags |= Integer.MIN_VALUE;
    return this.outer.removeMissingVideos(this);
  }
}
