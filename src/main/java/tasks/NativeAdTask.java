package tasks;

import kotlin.jvm.functions.Function0;

/**
 * The video pagers' step when a preloaded native ad is already held unused: nothing is loaded and
 * the callback runs at once.
 */
public final class NativeAdTask implements Runnable {
    public final Function0 onReady;
    public final int kind;

    public NativeAdTask(Function0 onReady, int kind) {
        this.onReady = onReady;
        this.kind = kind;
    }

    @Override
    public final void run() {
        onReady.invoke();
    }
}
