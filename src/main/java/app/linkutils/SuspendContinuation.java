/*
 * Holds the state of a VideoLinkHelper.collectVideoFiles call between suspensions and resumes that
 * call through invokeSuspend.
 */
package app.linkutils;

import androidx.documentfile.provider.DocumentFile;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.Set;

public final class SuspendContinuation extends ContinuationImpl {
    public Function2 operation;
    public VideoLinkHelper helper;
    public List videoFiles;
    public List folders;
    public DocumentFile binding;
    public DocumentFile[] bindings;
    public Set seen;
    public int count;
    public int stage;
    public int index;
    public Object result;
    public int label;
    public final VideoLinkHelper outer;

    public SuspendContinuation(VideoLinkHelper helper, Continuation completion) {
        super(completion);
        this.outer = helper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label is set before collectVideoFiles is called again with this object,
        // and the other arguments are passed as null and 0.
        this.label |= Integer.MIN_VALUE;
        return this.outer.collectVideoFiles(null, 0, null, null, null, this);
    }
}
