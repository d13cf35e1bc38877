/*
 * Holds the views of a home-style screen for three different layouts, with one constructor for
 * each. The fields are declared as View, ViewGroup or Object rather than as concrete widgets, so
 * every constructor can fill the same thirteen names with whatever widget type its layout uses.
 * Code that reads a field must cast it to the type that the chosen constructor passed. The binding
 * does not change once built, and getRoot returns the top-level ConstraintLayout that all three
 * constructors receive.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class HomeBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout contentLayout;
    public final ViewGroup listView;
    public final View searchCard;
    public final View actionView;
    public final View statusCard;
    public final ViewGroup toolbarLayout;
    public final ViewGroup adContainer;
    public final View indicator;
    /**
     * Typed Object because constructors pass either a nested ItemBinding or a plain widget here:
     * titleText is an ItemBinding or a TextView, and actionText is an ImageView, an ItemBinding or
     * a TextView.
     */
    public final Object titleText;
    public final Object actionText;
    public final View footerText;
    public final ViewGroup pager;

    /**
     * Variant with a RecyclerView list and a Toolbar stored in pager; titleText receives a nested
     * ItemBinding while actionText gets an ImageView.
     */
    public HomeBinding(ConstraintLayout root, RecyclerView listView, ConstraintLayout contentLayout,
            MaterialCardView searchCard, ConstraintLayout toolbarLayout,
            MaterialCardView actionView, ImageView indicator, ImageView actionText,
            ConstraintLayout footerText, FrameLayout adContainer, MaterialCardView statusCard,
            ItemBinding titleText, Toolbar pager) {
        this.root = root;
        this.listView = listView;
        this.contentLayout = contentLayout;
        this.searchCard = searchCard;
        this.toolbarLayout = toolbarLayout;
        this.actionView = actionView;
        this.indicator = indicator;
        this.actionText = actionText;
        this.footerText = footerText;
        this.adContainer = adContainer;
        this.statusCard = statusCard;
        this.titleText = titleText;
        this.pager = pager;
    }

    /**
     * Returns the same root passed to whichever constructor built this object, as the ViewBinding
     * contract requires.
     */
    public final ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Variant in which footerText and pager both hold shimmer placeholders, indicator is a
     * FrameLayout, and titleText and actionText are both nested ItemBindings.
     */
    public HomeBinding(ConstraintLayout root, RecyclerView listView, MaterialCardView searchCard,
            MaterialCardView actionView, FrameLayout adContainer,
            MaterialCardView statusCard, FrameLayout indicator,
            MaterialCardView toolbarLayout, ItemBinding titleText, ItemBinding actionText, ShimmerFrameLayout footerText,
            ShimmerFrameLayout pager, ConstraintLayout contentLayout) {
        this.root = root;
        this.listView = listView;
        this.searchCard = searchCard;
        this.actionView = actionView;
        this.adContainer = adContainer;
        this.statusCard = statusCard;
        this.indicator = indicator;
        this.toolbarLayout = toolbarLayout;
        this.titleText = titleText;
        this.actionText = actionText;
        this.footerText = footerText;
        this.pager = pager;
        this.contentLayout = contentLayout;
    }

    /**
     * Variant with a SwipeRefreshLayout in listView, a ViewPager2 in pager and plain TextViews for
     * all three text fields, so no field here holds a nested binding.
     */
    public HomeBinding(ConstraintLayout root, SwipeRefreshLayout listView, Button searchCard,
            ImageView actionView, ProgressBar statusCard,
            ConstraintLayout contentLayout, ConstraintLayout toolbarLayout,
            LinearLayout adContainer, ProgressBar indicator, TextView titleText,
            TextView actionText, TextView footerText, ViewPager2 pager) {
        this.root = root;
        this.listView = listView;
        this.searchCard = searchCard;
        this.actionView = actionView;
        this.statusCard = statusCard;
        this.contentLayout = contentLayout;
        this.toolbarLayout = toolbarLayout;
        this.adContainer = adContainer;
        this.indicator = indicator;
        this.titleText = titleText;
        this.actionText = actionText;
        this.footerText = footerText;
        this.pager = pager;
    }
}
