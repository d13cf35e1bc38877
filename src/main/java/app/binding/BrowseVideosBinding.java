/*
 * Holds the Browse page's views as public final fields set only by the constructor. Nothing here
 * inflates or looks up views, so the builder supplies each one.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;

import app.bindingapi.LayoutBinding;

/**
 * Binds fragment_browse_videos, the Browse page: the reels pager with pull to refresh, the row of
 * category toggles, the loading and no-internet panels and the banner slot.
 */
public final class BrowseVideosBinding implements LayoutBinding {
    public final ConstraintLayout root;
    /**
     * The banner slot is five views: a ConstraintLayout parent, a FrameLayout container, a
     * TextView and two divider Views.
     */
    public final ConstraintLayout bannerAdParentLayout;
    public final FrameLayout bannerAdViewContainer;
    public final TextView bannerAdisLoading;
    public final View bannerDivider;
    public final View bannerDivider2;
    /**
     * btnRefreshVideos is typed SwipeRefreshLayout, not a button, whatever its name says.
     */
    public final SwipeRefreshLayout btnRefreshVideos;
    public final ConstraintLayout checkboxParent;
    /**
     * Each category toggle is three views: a MaterialCardView, an ImageView and a TextView label.
     * This holds for Instagram, TikTok and trending alike.
     */
    public final ImageView instagramCheckBox;
    public final MaterialCardView instagramVideosCheckBox;
    public final ProgressBar loadingIndicator;
    public final ConstraintLayout noInternet;
    public final ConstraintLayout parentLayout;
    public final ImageView tiktokCheckBox;
    public final MaterialCardView tiktokVideosCheckBox;
    public final ImageView trendingCheckBox;
    public final MaterialCardView trendingVideosCheckBox;
    public final TextView tvInstagramVideos;
    public final TextView tvTiktokVideos;
    public final TextView tvTrendingVideos;
    public final ViewPager2 viewPager;

    /**
     * Arguments follow field order. There are five ConstraintLayouts, four TextViews, three
     * ImageViews, three MaterialCardViews and two Views. Two arguments of one type, such as
     * tiktokCheckBox and trendingCheckBox, can be swapped without a compile error, and the wrong
     * toggle would then be updated.
     */
    public BrowseVideosBinding(ConstraintLayout root, ConstraintLayout bannerAdParentLayout,
            FrameLayout bannerAdViewContainer, TextView bannerAdisLoading, View bannerDivider,
            View bannerDivider2, SwipeRefreshLayout btnRefreshVideos, ConstraintLayout checkboxParent,
            ImageView instagramCheckBox, MaterialCardView instagramVideosCheckBox,
            ProgressBar loadingIndicator, ConstraintLayout noInternet, ConstraintLayout parentLayout,
            ImageView tiktokCheckBox, MaterialCardView tiktokVideosCheckBox, ImageView trendingCheckBox,
            MaterialCardView trendingVideosCheckBox, TextView tvInstagramVideos,
            TextView tvTiktokVideos, TextView tvTrendingVideos, ViewPager2 viewPager) {
        // Each argument is stored as given, with no null checks.
        this.root = root;
        this.bannerAdParentLayout = bannerAdParentLayout;
        this.bannerAdViewContainer = bannerAdViewContainer;
        this.bannerAdisLoading = bannerAdisLoading;
        this.bannerDivider = bannerDivider;
        this.bannerDivider2 = bannerDivider2;
        this.btnRefreshVideos = btnRefreshVideos;
        this.checkboxParent = checkboxParent;
        this.instagramCheckBox = instagramCheckBox;
        this.instagramVideosCheckBox = instagramVideosCheckBox;
        this.loadingIndicator = loadingIndicator;
        this.noInternet = noInternet;
        this.parentLayout = parentLayout;
        this.tiktokCheckBox = tiktokCheckBox;
        this.tiktokVideosCheckBox = tiktokVideosCheckBox;
        this.trendingCheckBox = trendingCheckBox;
        this.trendingVideosCheckBox = trendingVideosCheckBox;
        this.tvInstagramVideos = tvInstagramVideos;
        this.tvTiktokVideos = tvTiktokVideos;
        this.tvTrendingVideos = tvTrendingVideos;
        this.viewPager = viewPager;
    }
}
