/*
 * Closes a dialog on click. Every value of switching_field leads to dismiss, and the default
 * branch first reads BrowserActivity.defaultIndex into a local.
 */
package app.linkutils;

import android.app.Dialog;
import android.view.View;

import com.ixnodex.videoplayer.hd.view.activity.BrowserActivity;

public final class DialogDismissClickListener implements View.OnClickListener {
    /**
     * Only chooses a branch of the switch; each branch ends in the same dismiss call.
     */
    public final int switching_field;
    public final Dialog dialog;

    public DialogDismissClickListener(Dialog dialog, int i) {
        this.switching_field = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.switching_field) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1:
                this.dialog.dismiss();
                return;
            case 2:
                this.dialog.dismiss();
                return;
            default:
                int i = BrowserActivity.defaultIndex;
                this.dialog.dismiss();
                return;
        }
    }
}
