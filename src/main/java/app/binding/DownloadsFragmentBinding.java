/*
 * Holds the views of one of two screens. One constructor keeps the permission screen's continue
 * card and notification texts. The other keeps the Downloaded tab's refresh layout, permission
 * button, empty view, permission panel and pager. Both share the root and getRoot, so the owner
 * must read only the fields its constructor filled.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the permission screen (layout activity_permission) and, under the same name, of the
 * Downloaded videos tab (layout fragment_download_videos).
 */
public final class DownloadsFragmentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View continueButton;
    public final View notificationPermissionView;
    public final View notificationPermissionBody;
    public SwipeRefreshLayout btnRefreshVideos;
    public SwipeRefreshLayout swipeRefresh;
    public Button btnReqPermission;
    public ConstraintLayout noVideoFound;
    public ConstraintLayout emptyView;
    public ConstraintLayout permissionNotGranted;
    public ViewPager2 viewPager;

    /**
     * Stores only the root, the continue card and the two notification texts; the other arguments
     * are not kept, and every tab field stays null.
     */
    public DownloadsFragmentBinding(ConstraintLayout root, MaterialCardView btnContinue, ConstraintLayout rootLayout,
            ConstraintLayout topLayout, TextView tvEnableNotificationPermission,
            TextView tvEnableNotificationPermissionBody, TextView tvEnableStoragePermissionBody,
            TextView tvSelectLanguage) {
        this.root = root;
        this.continueButton = btnContinue;
        this.notificationPermissionView = tvEnableNotificationPermission;
        this.notificationPermissionBody = tvEnableNotificationPermissionBody;
    }

    /**
     * Fills the tab fields, and must set the permission-screen fields too because they are final.
     */
    public DownloadsFragmentBinding(ConstraintLayout root, SwipeRefreshLayout btnRefreshVideos, Button btnReqPermission,
            ConstraintLayout noVideoFound, ConstraintLayout permissionNotGranted, TextView tvEnableStoragePermission,
            TextView tvEnableStoragePermissionBody, ViewPager2 viewPager) {
        this.root = root;
        // These three final fields get null here, so code that reads them must know which
        // constructor built the binding.
        this.continueButton = null;
        this.notificationPermissionView = null;
        this.notificationPermissionBody = null;
        // The same refresh layout is stored twice, as btnRefreshVideos and swipeRefresh, so both
        // names reach one view; noVideoFound and emptyView likewise share one layout.
        this.btnRefreshVideos = btnRefreshVideos;
        this.swipeRefresh = btnRefreshVideos;
        this.btnReqPermission = btnReqPermission;
        this.noVideoFound = noVideoFound;
        this.emptyView = noVideoFound;
        this.permissionNotGranted = permissionNotGranted;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
