/*
 * Inflates fragment_home and keeps its tab strip, pager, overlay, progress bar and banner views in
 * final fields, each found by id under the root in the private constructor.
 */
package app.binding;

import android.gesture.GestureOverlayView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixnodex.videoplayer.hd.R;

/**
 * View binding for fragment_home: the tab strip with its next and add buttons, the inner pager,
 * the touch overlay over the selected tab, the loading bar and the banner.
 */
public final class FragmentHomeBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ViewPager2 viewPager2;
    public final TabLayout tabs;
    public final ConstraintLayout tabLayoutParent;
    public final View btnNextTab;
    public final View btnAddNewCategory;
    public final GestureOverlayView touchOverlay;
    public final ProgressBar progressBar;
    public final FrameLayout bannerAdViewContainer;
    public final ConstraintLayout bannerAdParentLayout;
    public final TextView bannerAdisLoading;

    /**
     * Private, so callers go through inflate. Each findViewById returns null for an id the layout
     * lacks, and that null is kept in the final field.
     */
    private FragmentHomeBinding(ConstraintLayout root) {
        this.root = root;
        this.viewPager2 = root.findViewById(R.id.viewPager2);
        this.tabs = root.findViewById(R.id.tabs);
        this.tabLayoutParent = root.findViewById(R.id.tabLayoutParent);
        this.btnNextTab = root.findViewById(R.id.btnNextTab);
        this.btnAddNewCategory = root.findViewById(R.id.btnAddNewCategory);
        this.touchOverlay = root.findViewById(R.id.touchOverlay);
        this.progressBar = root.findViewById(R.id.progressBar);
        this.bannerAdViewContainer = root.findViewById(R.id.bannerAdViewContainer);
        this.bannerAdParentLayout = root.findViewById(R.id.bannerAdParentLayout);
        this.bannerAdisLoading = root.findViewById(R.id.bannerAdisLoading);
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets the parent build LayoutParams from the
        // root's layout_ attributes without adding the view yet.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        // The view is attached by hand here, so parent must be non-null whenever attachToParent is
        // true; otherwise addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast requires the root of fragment_home to be a ConstraintLayout.
        return new FragmentHomeBinding((ConstraintLayout) root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
