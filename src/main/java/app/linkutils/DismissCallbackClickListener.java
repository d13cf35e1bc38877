/*
 * Closes a dialog and then runs a callback on click. The two branches of the switch do the same
 * thing, so switching_field changes nothing about the result.
 */
package app.linkutils;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class DismissCallbackClickListener implements View.OnClickListener {
    public final int switching_field;
    public final Dialog dialog;
    public final Function0 onDismissCallback;

    public DismissCallbackClickListener(Dialog dialog, Function0 onDismissCallback, int i) {
        this.switching_field = i;
        this.dialog = dialog;
        this.onDismissCallback = onDismissCallback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.switching_field;
        Function0 callback = this.onDismissCallback;
        Dialog dialog = this.dialog;
        switch (i) {
            case 0:
                // dismiss is requested before the callback runs, for every value of
                // switching_field, not only 0.
                dialog.dismiss();
                callback.invoke();
                return;
            default:
                dialog.dismiss();
                callback.invoke();
                return;
        }
    }
}
