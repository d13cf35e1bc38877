/*
 * Handles a dialog button click according to the type chosen at construction, casting target to
 * match. Type 0 calls t0.d() on a ConfigurationItemDetailActivity, and 1 finishes a HomeActivity.
 * Any other value calls zzu.zzp() and then passes a fixed Uri with an ErrorDialogTask's context to
 * zzt.zzU. The clicked button index is ignored, and a target that does not fit its type throws
 * ClassCastException.
 */
package app.testsuite.ui;

import android.content.DialogInterface;
import android.net.Uri;

import com.google.android.ads.mediationtestsuite.activities.ConfigurationItemDetailActivity;
import com.google.android.ads.mediationtestsuite.activities.HomeActivity;
import com.google.android.gms.ads.internal.util.zzt;
import com.google.android.gms.ads.internal.zzu;

import app.util2.ErrorDialogTask;

public final class AlertClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Object target;

    public AlertClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i2) {
        switch (type) {
            case 0:
                ((ConfigurationItemDetailActivity) target).t0.d();
                break;
            case 1:
                ((HomeActivity) target).finish();
                break;
            default:
                zzu.zzp();
                zzt.zzU(((ErrorDialogTask) target).context, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
                break;
        }
    }
}
