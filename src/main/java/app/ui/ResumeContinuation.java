package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;
import java.util.List;

/**
 * Resume state for removeMissingVideos on the host fragment.
 */
public final class ResumeContinuation extends ContinuationImpl {
    public WhatsAppBusinessFragment L$0;
    public List L$1;
    public Iterator L$2;
    public String L$3;
    public int I$0;
    public int label;
    public Object result;
    public final WhatsAppBusinessFragment this$0;

    public ResumeContinuation(WhatsAppBusinessFragment whatsAppBusinessFragment, Continuation continuation) {
        super(continuation);
        this.this$0 = whatsAppBusinessFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and leaves the lower bits unchanged, then re-enters
        // removeMissingVideos with this same object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.removeMissingVideos(this);
    }
}
