/*
 * A class R8 merged under an emoji2 name. The one case the code builds (kind 15, from
 * DownloadProgressTask) is the app's own: once polling of a download ends, the progress Snackbar
 * goes and the caller's callback runs on the UI thread.
 */
package androidx.emoji2.text;

import android.app.Activity;

import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.functions.Function0;

public final class m_2 implements Runnable {
    private final Snackbar snackBar;
    private final Activity activity;
    private final Function0 callback;
    private final int kind;

    public m_2(Snackbar snackBar, Activity activity, Function0 callback, int kind) {
        this.snackBar = snackBar;
        this.activity = activity;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        snackBar.dismiss();
        callback.invoke();
    }
}
