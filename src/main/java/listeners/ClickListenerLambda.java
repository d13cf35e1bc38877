package listeners;

import android.view.View;

import com.ixnodex.videoplayer.hd.view.activity.OpenFolderActivity;
import com.ixnodex.videoplayer.hd.view.activity.PermissionActivity;
import app.linkutils.AppState;

/**
 * Click listener whose kind selects the action on its target.
 */
public final class ClickListenerLambda implements View.OnClickListener {

    public final int kind;

    public final Object target;

    public ClickListenerLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 9:
                // The folder screen's back button leaves it as its back key does.
                ((OpenFolderActivity) this.target).getOnBackPressedDispatcher().onBackPressed();
                return;
            case 10:
                // PermissionActivity's Continue asks for the permissions again.
                ((PermissionActivity) this.target).permissionLauncher.launch(AppState.permissions);
                return;
            case 14:
                // The developer dialog's close button.
                ((android.app.Dialog) this.target).dismiss();
                return;
            default:
                return;
        }
    }
}
