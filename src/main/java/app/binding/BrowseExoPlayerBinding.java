/*
 * Holds the views of one reel page as public final fields, filled only through the constructor.
 * The class does no inflating or lookup, so whoever builds it must find each view first.
 */
package app.binding;

import android.gesture.GestureOverlayView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;

import app.bindingapi.LayoutBinding;

/**
 * Binds fragment_browse_exo_player, one reel page: the player, the brightness and volume strips,
 * the side buttons (favourite, share, shuffle, premium), the link with its visit button and the
 * seek bar. root and mainLayout are the same view.
 */
public final class BrowseExoPlayerBinding implements LayoutBinding {
    public final ConstraintLayout root;
    /**
     * brightnessOverlay, brightnessSwipe and brightnessSwipeLayout form one group. volumeOverlay,
     * volumeSwipe and volumeSwipeLayout below mirror it for volume.
     */
    public final GestureOverlayView brightnessOverlay;
    public final Button brightnessSwipe;
    public final MaterialCardView brightnessSwipeLayout;
    public final ImageView btnFavorite;
    public final ImageView btnPauseVideo;
    public final ImageView btnPremiumUser;
    public final ImageView btnShare;
    /**
     * The shuffle button is an AppCompatImageView, unlike the other side buttons, which are plain
     * ImageViews.
     */
    public final AppCompatImageView btnVideoShuffle;
    public final ConstraintLayout extraLayout;
    public final ConstraintLayout mainLayout;
    public final LinearLayout linearLayout;
    public final LinearLayout linearLayout2;
    public final TextView linkText;
    /**
     * The media3 PlayerView of the page.
     */
    public final PlayerView playerView;
    public final ProgressBar progressBar;
    public final SeekBar seekBar;
    public final RoundedImageView thumbnailIcon;
    public final MaterialCardView visitBtn;
    public final GestureOverlayView volumeOverlay;
    public final Button volumeSwipe;
    public final MaterialCardView volumeSwipeLayout;

    /**
     * Arguments are taken positionally in field order. Many share a type: four ImageViews, three
     * ConstraintLayouts, three MaterialCardViews and two each of Button, GestureOverlayView and
     * LinearLayout. Swapping two of one type still compiles but wires the wrong view, for example
     * btnShare into btnFavorite. Because root and mainLayout are the same view, the same
     * ConstraintLayout is passed twice.
     */
    public BrowseExoPlayerBinding(ConstraintLayout root, GestureOverlayView brightnessOverlay,
            Button brightnessSwipe, MaterialCardView brightnessSwipeLayout, ImageView btnFavorite,
            ImageView btnPauseVideo, ImageView btnPremiumUser, ImageView btnShare,
            AppCompatImageView btnVideoShuffle, ConstraintLayout extraLayout,
            ConstraintLayout mainLayout, LinearLayout linearLayout, LinearLayout linearLayout2,
            TextView linkText, PlayerView playerView, ProgressBar progressBar, SeekBar seekBar,
            RoundedImageView thumbnailIcon, MaterialCardView visitBtn,
            GestureOverlayView volumeOverlay, Button volumeSwipe, MaterialCardView volumeSwipeLayout) {
        // Each argument is stored as is, and none is checked for null.
        this.root = root;
        this.brightnessOverlay = brightnessOverlay;
        this.brightnessSwipe = brightnessSwipe;
        this.brightnessSwipeLayout = brightnessSwipeLayout;
        this.btnFavorite = btnFavorite;
        this.btnPauseVideo = btnPauseVideo;
        this.btnPremiumUser = btnPremiumUser;
        this.btnShare = btnShare;
        this.btnVideoShuffle = btnVideoShuffle;
        this.extraLayout = extraLayout;
        this.mainLayout = mainLayout;
        this.linearLayout = linearLayout;
        this.linearLayout2 = linearLayout2;
        this.linkText = linkText;
        this.playerView = playerView;
        this.progressBar = progressBar;
        this.seekBar = seekBar;
        this.thumbnailIcon = thumbnailIcon;
        this.visitBtn = visitBtn;
        this.volumeOverlay = volumeOverlay;
        this.volumeSwipe = volumeSwipe;
        this.volumeSwipeLayout = volumeSwipeLayout;
    }
}
