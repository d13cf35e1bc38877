/*
 * A dialog button listener that dismisses whichever dialog it is attached to. Type 0 and every
 * other type behave the same, and the pressed button index is ignored.
 */
package app.browser.cache;

import android.content.DialogInterface;

import com.ixnodex.videoplayer.hd.view.activity.PermissionActivity;
import app.webclient.AdWebViewClient;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final int type;

    /**
     * The type only chooses between two branches that both just dismiss.
     */
    public DismissClickListener(int i) {
        this.type = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0:
                int i2 = AdWebViewClient.DEFAULT_MODE;
                dialogInterface.dismiss();
                return;
            default:
                int i3 = PermissionActivity.DEFAULT_VALUE;
                dialogInterface.dismiss();
                return;
        }
    }
}
