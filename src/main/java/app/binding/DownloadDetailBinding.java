/*
 * Holds the download detail screen's views as public final fields that only the constructor sets.
 * It neither inflates nor looks up views. Unlike the ViewBinding classes it has no getRoot, so
 * callers read root directly.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

/**
 * Views of activity_download_detail, looked up by DownloadDetailActivity.
 */
public final class DownloadDetailBinding {
    public final ConstraintLayout root;
    /**
     * Five banner views, as on the Browse page: the parent, the container, a loading TextView and
     * two dividers.
     */
    public final ConstraintLayout bannerAdParentLayout;
    public final FrameLayout bannerAdViewContainer;
    public final TextView bannerAdisLoading;
    public final View bannerDivider;
    public final View bannerDivider2;
    public final ImageView btnBack;
    /**
     * There are six quality cards: Basic, VGA, SD, HD, Full HD and Ultra HD. Each pairs with a tv
     * label and a tv...AvailabilityIndicator TextView of the same quality further down.
     * btnHDQuality is spelled with a capital HD, while its labels are tvHd and
     * tvHdAvailabilityIndicator.
     */
    public final MaterialCardView btnBasicQuality;
    public final MaterialCardView btnFullHdQuality;
    public final MaterialCardView btnHDQuality;
    public final MaterialCardView btnSDQuality;
    /**
     * btnStartDownload is a MaterialCardView like the quality cards, so it sits among them in
     * alphabetical order.
     */
    public final MaterialCardView btnStartDownload;
    public final MaterialCardView btnUltraHdQuality;
    public final MaterialCardView btnVGAQuality;
    /**
     * downloadManagerFrameLayout and thumbnailContent are separate containers. thumbnail and
     * playBtn are the only ImageViews besides btnBack.
     */
    public final FrameLayout downloadManagerFrameLayout;
    public final ImageView playBtn;
    public final ProgressBar progressBar;
    public final ConstraintLayout qualitiesCardViews;
    public final ImageView thumbnail;
    public final ConstraintLayout thumbnailContent;
    public final TextView tvBasic;
    public final TextView tvBasicAvailabilityIndicator;
    public final TextView tvFullHd;
    public final TextView tvFullHdAvailabilityIndicator;
    public final TextView tvHd;
    public final TextView tvHdAvailabilityIndicator;
    public final TextView tvSd;
    public final TextView tvSdAvailabilityIndicator;
    public final TextView tvUltraHd;
    public final TextView tvUltraHdAvailabilityIndicator;
    public final TextView tvVGA;
    public final TextView tvVGAAvailabilityIndicator;
    public final TextView tvVideoName;

    /**
     * Parameters follow field order, which after root is alphabetical by name. Fourteen TextViews
     * and seven MaterialCardViews share a type, so swapping, say, tvHd and tvSd compiles but
     * labels the wrong card. Keep any added view at the same place in both the fields and this
     * list.
     */
    public DownloadDetailBinding(ConstraintLayout root, ConstraintLayout bannerAdParentLayout, FrameLayout bannerAdViewContainer, TextView bannerAdisLoading, View bannerDivider, View bannerDivider2, ImageView btnBack, MaterialCardView btnBasicQuality, MaterialCardView btnFullHdQuality, MaterialCardView btnHDQuality, MaterialCardView btnSDQuality, MaterialCardView btnStartDownload, MaterialCardView btnUltraHdQuality, MaterialCardView btnVGAQuality, FrameLayout downloadManagerFrameLayout, ImageView playBtn, ProgressBar progressBar, ConstraintLayout qualitiesCardViews, ImageView thumbnail, ConstraintLayout thumbnailContent, TextView tvBasic, TextView tvBasicAvailabilityIndicator, TextView tvFullHd, TextView tvFullHdAvailabilityIndicator, TextView tvHd, TextView tvHdAvailabilityIndicator, TextView tvSd, TextView tvSdAvailabilityIndicator, TextView tvUltraHd, TextView tvUltraHdAvailabilityIndicator, TextView tvVGA, TextView tvVGAAvailabilityIndicator, TextView tvVideoName) {
        // Every argument is stored as given, with no null check.
        this.root = root;
        this.bannerAdParentLayout = bannerAdParentLayout;
        this.bannerAdViewContainer = bannerAdViewContainer;
        this.bannerAdisLoading = bannerAdisLoading;
        this.bannerDivider = bannerDivider;
        this.bannerDivider2 = bannerDivider2;
        this.btnBack = btnBack;
        this.btnBasicQuality = btnBasicQuality;
        this.btnFullHdQuality = btnFullHdQuality;
        this.btnHDQuality = btnHDQuality;
        this.btnSDQuality = btnSDQuality;
        this.btnStartDownload = btnStartDownload;
        this.btnUltraHdQuality = btnUltraHdQuality;
        this.btnVGAQuality = btnVGAQuality;
        this.downloadManagerFrameLayout = downloadManagerFrameLayout;
        this.playBtn = playBtn;
        this.progressBar = progressBar;
        this.qualitiesCardViews = qualitiesCardViews;
        this.thumbnail = thumbnail;
        this.thumbnailContent = thumbnailContent;
        this.tvBasic = tvBasic;
        this.tvBasicAvailabilityIndicator = tvBasicAvailabilityIndicator;
        this.tvFullHd = tvFullHd;
        this.tvFullHdAvailabilityIndicator = tvFullHdAvailabilityIndicator;
        this.tvHd = tvHd;
        this.tvHdAvailabilityIndicator = tvHdAvailabilityIndicator;
        this.tvSd = tvSd;
        this.tvSdAvailabilityIndicator = tvSdAvailabilityIndicator;
        this.tvUltraHd = tvUltraHd;
        this.tvUltraHdAvailabilityIndicator = tvUltraHdAvailabilityIndicator;
        this.tvVGA = tvVGA;
        this.tvVGAAvailabilityIndicator = tvVGAAvailabilityIndicator;
        this.tvVideoName = tvVideoName;
    }
}
