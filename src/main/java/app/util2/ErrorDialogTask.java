/*
 * Shows an alert dialog for the stored context with the stored message, titled Error or Info
 * according to isError. When neutralOnly is set, the dialog has a single neutral Dismiss button.
 * Otherwise it has a positive Learn More button, handled by AlertClickListener with this task, and
 * a negative Dismiss button.
 */
package app.util2;

import android.app.AlertDialog;
import android.content.Context;

import com.google.android.gms.ads.internal.util.zzt;
import com.google.android.gms.ads.internal.zzu;

import app.testsuite.ui.AlertClickListener;

public final class ErrorDialogTask implements Runnable {
    public final Context context;
    public final String message;
    public final boolean isError;
    public final boolean neutralOnly;

    public ErrorDialogTask(Context context, String message, boolean isError, boolean neutralOnly) {
        this.context = context;
        this.message = message;
        this.isError = isError;
        this.neutralOnly = neutralOnly;
    }

    @Override
    public final void run() {
        zzu.zzp();
        AlertDialog.Builder builder = zzt.zzK(this.context);
        builder.setMessage(this.message);
        builder.setTitle(this.isError ? "Error" : "Info");
        if (this.neutralOnly) {
            builder.setNeutralButton("Dismiss", null);
        } else {
            // The listener receives this task, so its click handling can reach the context and
            // message.
            builder.setPositiveButton("Learn More", new AlertClickListener(2, this));
            builder.setNegativeButton("Dismiss", null);
        }
        builder.create().show();
    }
}
