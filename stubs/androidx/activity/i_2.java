/*
 * A Runnable class R8 merged under an androidx.activity name: one class, a kind picks the code.
 * Kind 21 is Fast Android Networking's (not served) batched bitmap delivery, which
 * DownloadResultTask schedules on the image cache stand-in.
 */
package androidx.activity;

import app.cache.ImageCache;

public final class i_2 implements Runnable {
    private final int kind;
    private final Object target;

    public i_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 21) {
            ((ImageCache) target).deliverBatch();
        }
    }
}
