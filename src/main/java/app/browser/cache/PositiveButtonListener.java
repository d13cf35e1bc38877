package app.browser.cache;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.ixnodex.videoplayer.hd.view.activity.PermissionActivity;
import app.linkutils.AppState;

/**
 * OK of the "Permission Required" dialog: opens this app's settings page, and marks the return so
 * that PermissionActivity.onResume moves on once everything is granted there.
 */
public final class PositiveButtonListener implements DialogInterface.OnClickListener {

    public final PermissionActivity activity;

    public PositiveButtonListener(PermissionActivity permissionActivity) {
        this.activity = permissionActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        AppState.isReturningFromSettings = true;
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)));
    }
}
