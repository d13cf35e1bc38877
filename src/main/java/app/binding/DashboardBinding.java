/*
 * Finds every dashboard view once by id in a private constructor that is reached only through
 * inflate, so callers get ready fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixnodex.videoplayer.hd.R;

/**
 * View binding for activity_dashboard: the outer pager, the banner below it and the bottom bar
 * with one tab per page.
 */
public final class DashboardBinding implements ViewBinding {
    public final FrameLayout root;
    /**
     * viewPager is the pager that TabSwitchAction moves to page 2 without animation.
     */
    public final ViewPager2 viewPager;
    public final ConstraintLayout bannerContainer;
    public final FrameLayout bannerAdView;
    public final TextView bannerAdLoading;
    public final View tabIndicator;
    public final LinearLayout bottomBar;
    public final TextView homeTab;
    public final TextView browseTab;
    public final TextView folderTab;
    public final TextView favouritesTab;
    public final TextView settingsTab;

    /**
     * findViewById results are stored unchecked. A missing id leaves the field null, and the fault
     * shows only when that field is used.
     */
    private DashboardBinding(FrameLayout root) {
        this.root = root;
        this.viewPager = root.findViewById(R.id.viewPager);
        this.bannerContainer = root.findViewById(R.id.bannerContainer);
        this.bannerAdView = root.findViewById(R.id.bannerAdView);
        this.bannerAdLoading = root.findViewById(R.id.bannerAdLoading);
        this.tabIndicator = root.findViewById(R.id.tabIndicator);
        this.bottomBar = root.findViewById(R.id.bottomBar);
        this.homeTab = root.findViewById(R.id.homeTab);
        this.browseTab = root.findViewById(R.id.browseTab);
        this.folderTab = root.findViewById(R.id.folderTab);
        this.favouritesTab = root.findViewById(R.id.favouritesTab);
        this.settingsTab = root.findViewById(R.id.settingsTab);
    }

    /**
     * Inflated with no parent and not attached, so the caller must attach getRoot() itself. The
     * cast requires the layout's top view to be a FrameLayout.
     */
    public static DashboardBinding inflate(LayoutInflater inflater) {
        return new DashboardBinding((FrameLayout) inflater.inflate(R.layout.activity_dashboard, null, false));
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
