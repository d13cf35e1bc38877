package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the permission screen (layout activity_permission).
 */
public final class DownloadsFragmentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View continueButton;
    public final View notificationPermissionView;
    public final View notificationPermissionBody;

    public DownloadsFragmentBinding(ConstraintLayout root, MaterialCardView btnContinue, ConstraintLayout rootLayout,
            ConstraintLayout topLayout, TextView tvEnableNotificationPermission,
            TextView tvEnableNotificationPermissionBody, TextView tvEnableStoragePermissionBody,
            TextView tvSelectLanguage) {
        this.root = root;
        this.continueButton = btnContinue;
        this.notificationPermissionView = tvEnableNotificationPermission;
        this.notificationPermissionBody = tvEnableNotificationPermissionBody;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
