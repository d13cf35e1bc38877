/*
 * Collects the Favourites tab's root, empty state, swipe-refresh layout, pager and progress bar,
 * either from the inflated layout or from views the caller supplies.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixnodex.videoplayer.hd.R;

/**
 * Binding of the Favourites tab (layout fragment_favourites).
 */
public final class FragmentFavouritesBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout emptyState;
    public final SwipeRefreshLayout swipeRefresh;
    public final ViewPager2 viewPager;
    public final ProgressBar progressBar;

    public FragmentFavouritesBinding(ConstraintLayout rootView, ConstraintLayout emptyState, SwipeRefreshLayout swipeRefresh, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.emptyState = emptyState;
        this.swipeRefresh = swipeRefresh;
        this.viewPager = viewPager;
        // Found by id rather than passed in, so it is null when the root holds no view with that
        // id.
        this.progressBar = rootView.findViewById(R.id.progressBar);
    }

    public static FragmentFavouritesBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes get no LayoutParams, and the caller must
        // attach the root itself. The root must be a ConstraintLayout, or the cast below throws.
        View root = inflater.inflate(R.layout.fragment_favourites, null, false);
        return new FragmentFavouritesBinding((ConstraintLayout) root, root.findViewById(R.id.emptyState), root.findViewById(R.id.swipeRefresh), root.findViewById(R.id.viewPager));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
