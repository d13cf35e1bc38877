/*
 * Binds the fragment_storage_exo_player layout so callers reach each of its views through a typed
 * final field instead of repeated id lookups. The static inflate builds the view tree with no
 * parent and looks up each required id in a fixed order. The first lookup that returns null stops
 * the search and becomes a NullPointerException naming that id's resource, so inflate either
 * returns a binding with every field set or throws. On success it passes the found views, by
 * position, to the constructor, which only stores them. getRoot returns the inflated root, which
 * is also exposed as rootLayout.
 */
package app.binding;

import android.gesture.GestureOverlayView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ixnodex.videoplayer.hd.R;

/**
 * Implements ViewBinding only through getRoot; all other access is by reading the public final
 * fields, which cannot change once the constructor has run.
 */
public final class FragmentStorageExoPlayerBinding implements ViewBinding {
  /**
   * Root of the inflated tree. When built by inflate it is the same object as rootLayout, because
   * both constructor slots receive the one cast root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GestureOverlayView brightnessOverlay;

  @NonNull
  public final Button brightnessSwipe;

  @NonNull
  public final MaterialCardView brightnessSwipeLayout;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnChangeAspectRatio;

  @NonNull
  public final ImageView btnFavorite;

  @NonNull
  public final ImageView btnPauseVideo;

  @NonNull
  public final ImageView btnPlayPause;

  @NonNull
  public final ImageView btnPremiumUser;

  @NonNull
  public final ImageView btnScreenLock;

  @NonNull
  public final ImageView btnScreenOrientation;

  @NonNull
  public final ImageView btnScreenUnLock;

  /**
   * Typed as ConstraintLayout rather than a button class, so the layout must declare a
   * ConstraintLayout or a subclass at this id or the typed lookup fails its cast.
   */
  @NonNull
  public final ConstraintLayout btnSelectFolder;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final MaterialCardView btnShareVideo;

  @NonNull
  public final ImageView btnVideoForward;

  @NonNull
  public final ImageView btnVideoRewind;

  /**
   * Declared as AppCompatImageView rather than ImageView, so the layout must supply that class or
   * a subclass at this id.
   */
  @NonNull
  public final AppCompatImageView btnVideoShuffle;

  @NonNull
  public final ImageView btnVolume;

  @NonNull
  public final LinearLayout controlLayout;

  @NonNull
  public final ConstraintLayout extraLayout;

  /**
   * Not filled by a child lookup: inflate passes the root view itself here, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView forwardAnimation;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Typed as the media3 PlayerView; if the layout declares a different class at this id, the
   * assignment in inflate fails with ClassCastException rather than yielding null.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView rewindAnimation;

  @NonNull
  public final MaterialCardView rotateButton;

  @NonNull
  public final SeekBar seekBar;

  /**
   * Filled from the id spelled seekBarLandScape, so a rename must touch both spellings.
   */
  @NonNull
  public final SeekBar seekBarLandscape;

  @NonNull
  public final TextView showSpeed;

  @NonNull
  public final ImageView thumbnail;

  /**
   * The layout must declare RoundedImageView or a subclass at thumbnailIcon, or inflate fails the
   * cast.
   */
  @NonNull
  public final RoundedImageView thumbnailIcon;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvVideoDate;

  @NonNull
  public final TextView tvVideoName;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtPath;

  @NonNull
  public final TextView txtResolution;

  @NonNull
  public final TextView txtSize;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final MaterialCardView videoDate;

  @NonNull
  public final MaterialCardView videoResolution;

  @NonNull
  public final MaterialCardView videoSize;

  @NonNull
  public final GestureOverlayView volumeOverlay;

  @NonNull
  public final Button volumeSwipe;

  @NonNull
  public final MaterialCardView volumeSwipeLayout;

  @NonNull
  public final TextView txtStartTime;

  @NonNull
  public final TextView txtStartTimeLandscape;

  @NonNull
  public final ImageView btnPlayPauseLandscape;

  @NonNull
  public final ProgressBar progressBarLandscape;

  /**
   * Typed as plain View, so the lookup for this id accepts any widget class. The same holds for
   * previewLayout, topOverlay and bottomOverlay. Callers must cast these fields to use anything
   * beyond View methods.
   */
  @NonNull
  public final View loadingPanel;

  @NonNull
  public final View previewLayout;

  @NonNull
  public final View topOverlay;

  @NonNull
  public final View bottomOverlay;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final ProgressBar progressVolume;

  @NonNull
  public final ImageView btnFullScreen;

  @NonNull
  public final ImageView btnOptions;

  public FragmentStorageExoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull GestureOverlayView brightnessOverlay, @NonNull Button brightnessSwipe,
      @NonNull MaterialCardView brightnessSwipeLayout, @NonNull ImageView btnBack,
      @NonNull ImageView btnChangeAspectRatio, @NonNull ImageView btnFavorite,
      @NonNull ImageView btnPauseVideo, @NonNull ImageView btnPlayPause,
      @NonNull ImageView btnPremiumUser, @NonNull ImageView btnScreenLock,
      @NonNull ImageView btnScreenOrientation, @NonNull ImageView btnScreenUnLock,
      @NonNull ConstraintLayout btnSelectFolder, @NonNull ImageView btnShare,
      @NonNull MaterialCardView btnShareVideo, @NonNull ImageView btnVideoForward,
      @NonNull ImageView btnVideoRewind, @NonNull AppCompatImageView btnVideoShuffle,
      @NonNull ImageView btnVolume, @NonNull LinearLayout controlLayout,
      @NonNull ConstraintLayout extraLayout, @NonNull ConstraintLayout rootLayout,
      @NonNull ImageView forwardAnimation, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull PlayerView playerView,
      @NonNull ProgressBar progressBar, @NonNull ImageView rewindAnimation,
      @NonNull MaterialCardView rotateButton, @NonNull SeekBar seekBar,
      @NonNull SeekBar seekBarLandscape, @NonNull TextView showSpeed, @NonNull ImageView thumbnail,
      @NonNull RoundedImageView thumbnailIcon, @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvCurrentTime, @NonNull TextView tvDuration, @NonNull TextView tvVideoDate,
      @NonNull TextView tvVideoName, @NonNull TextView txtDate, @NonNull TextView txtPath,
      @NonNull TextView txtResolution, @NonNull TextView txtSize, @NonNull TextView txtTitle,
      @NonNull MaterialCardView videoDate, @NonNull MaterialCardView videoResolution,
      @NonNull MaterialCardView videoSize, @NonNull GestureOverlayView volumeOverlay,
      @NonNull Button volumeSwipe, @NonNull MaterialCardView volumeSwipeLayout, @NonNull TextView txtStartTime, @NonNull TextView txtStartTimeLandscape, @NonNull ImageView btnPlayPauseLandscape, @NonNull ProgressBar progressBarLandscape, @NonNull View loadingPanel, @NonNull View previewLayout, @NonNull View topOverlay, @NonNull View bottomOverlay, @NonNull TextView txtDuration, @NonNull ProgressBar progressVolume,
      @NonNull ImageView btnFullScreen, @NonNull ImageView btnOptions) {
    // Plain assignments with no checks. The binding holds the live views themselves, so anything
    // changed through a field shows up in the displayed layout.
    this.rootView = rootView;
    this.brightnessOverlay = brightnessOverlay;
    this.brightnessSwipe = brightnessSwipe;
    this.brightnessSwipeLayout = brightnessSwipeLayout;
    this.btnBack = btnBack;
    this.btnChangeAspectRatio = btnChangeAspectRatio;
    this.btnFavorite = btnFavorite;
    this.btnPauseVideo = btnPauseVideo;
    this.btnPlayPause = btnPlayPause;
    this.btnPremiumUser = btnPremiumUser;
    this.btnScreenLock = btnScreenLock;
    this.btnScreenOrientation = btnScreenOrientation;
    this.btnScreenUnLock = btnScreenUnLock;
    this.btnSelectFolder = btnSelectFolder;
    this.btnShare = btnShare;
    this.btnShareVideo = btnShareVideo;
    this.btnVideoForward = btnVideoForward;
    this.btnVideoRewind = btnVideoRewind;
    this.btnVideoShuffle = btnVideoShuffle;
    this.btnVolume = btnVolume;
    this.controlLayout = controlLayout;
    this.extraLayout = extraLayout;
    this.rootLayout = rootLayout;
    this.forwardAnimation = forwardAnimation;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.rewindAnimation = rewindAnimation;
    this.rotateButton = rotateButton;
    this.seekBar = seekBar;
    this.seekBarLandscape = seekBarLandscape;
    this.showSpeed = showSpeed;
    this.thumbnail = thumbnail;
    this.thumbnailIcon = thumbnailIcon;
    this.toolbar = toolbar;
    this.tvCurrentTime = tvCurrentTime;
    this.tvDuration = tvDuration;
    this.tvVideoDate = tvVideoDate;
    this.tvVideoName = tvVideoName;
    this.txtDate = txtDate;
    this.txtPath = txtPath;
    this.txtResolution = txtResolution;
    this.txtSize = txtSize;
    this.txtTitle = txtTitle;
    this.videoDate = videoDate;
    this.videoResolution = videoResolution;
    this.videoSize = videoSize;
    this.volumeOverlay = volumeOverlay;
    this.volumeSwipe = volumeSwipe;
    this.volumeSwipeLayout = volumeSwipeLayout;
    this.txtStartTime = txtStartTime;
    this.txtStartTimeLandscape = txtStartTimeLandscape;
    this.btnPlayPauseLandscape = btnPlayPauseLandscape;
    this.progressBarLandscape = progressBarLandscape;
    this.loadingPanel = loadingPanel;
    this.previewLayout = previewLayout;
    this.topOverlay = topOverlay;
    this.bottomOverlay = bottomOverlay;
    this.txtDuration = txtDuration;
    this.progressVolume = progressVolume;
    this.btnFullScreen = btnFullScreen;
    this.btnOptions = btnOptions;
  }

  /**
   * Returns the stored root unchanged. The covariant ConstraintLayout return type lets callers use
   * constraint-specific API without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Takes no parent, so the returned root is detached and the caller must add it to a container.
   * Throws NullPointerException when a required id is absent. Throws ClassCastException when the
   * root is not a ConstraintLayout or a found view is not the declared class.
   */
  @NonNull
  public static FragmentStorageExoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root's layout_ attributes have no parent to
    // resolve against. Layout parameters come from whatever container the caller later adds the
    // view to.
    View rootView = inflater.inflate(R.layout.fragment_storage_exo_player, null, false);
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block acts as a forward jump: each failed check breaks out to the error path
    // after it. Control can leave the block normally only through the return at its end.
    missingId: {
      // id is assigned before each lookup so that, at the moment of a break, it holds exactly the
      // id that failed. The error message depends on this ordering.
      id = R.id.brightnessOverlay;
      GestureOverlayView brightnessOverlay = ViewBindings.findChildViewById(rootView, id);
      if (brightnessOverlay == null) {
        break missingId;
      }

      // Example: if brightnessOverlay is found but this lookup returns null, id still equals
      // R.id.brightnessSwipe when the break runs. The exception text then names brightnessSwipe,
      // and no later id is searched.
      id = R.id.brightnessSwipe;
      Button brightnessSwipe = ViewBindings.findChildViewById(rootView, id);
      if (brightnessSwipe == null) {
        break missingId;
      }

      id = R.id.brightnessSwipeLayout;
      MaterialCardView brightnessSwipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (brightnessSwipeLayout == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnChangeAspectRatio;
      ImageView btnChangeAspectRatio = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeAspectRatio == null) {
        break missingId;
      }

      id = R.id.btnFavorite;
      ImageView btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.btnPauseVideo;
      ImageView btnPauseVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnPauseVideo == null) {
        break missingId;
      }

      id = R.id.btnPlayPause;
      ImageView btnPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPause == null) {
        break missingId;
      }

      id = R.id.btnPremiumUser;
      ImageView btnPremiumUser = ViewBindings.findChildViewById(rootView, id);
      if (btnPremiumUser == null) {
        break missingId;
      }

      id = R.id.btnScreenLock;
      ImageView btnScreenLock = ViewBindings.findChildViewById(rootView, id);
      if (btnScreenLock == null) {
        break missingId;
      }

      id = R.id.btnScreenOrientation;
      ImageView btnScreenOrientation = ViewBindings.findChildViewById(rootView, id);
      if (btnScreenOrientation == null) {
        break missingId;
      }

      id = R.id.btnScreenUnLock;
      ImageView btnScreenUnLock = ViewBindings.findChildViewById(rootView, id);
      if (btnScreenUnLock == null) {
        break missingId;
      }

      id = R.id.btnSelectFolder;
      ConstraintLayout btnSelectFolder = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectFolder == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnShareVideo;
      MaterialCardView btnShareVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnShareVideo == null) {
        break missingId;
      }

      id = R.id.btnVideoForward;
      ImageView btnVideoForward = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoForward == null) {
        break missingId;
      }

      id = R.id.btnVideoRewind;
      ImageView btnVideoRewind = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoRewind == null) {
        break missingId;
      }

      id = R.id.btnVideoShuffle;
      AppCompatImageView btnVideoShuffle = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoShuffle == null) {
        break missingId;
      }

      id = R.id.btnVolume;
      ImageView btnVolume = ViewBindings.findChildViewById(rootView, id);
      if (btnVolume == null) {
        break missingId;
      }

      id = R.id.controlLayout;
      LinearLayout controlLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlLayout == null) {
        break missingId;
      }

      // The last child checked before the root cast below; every view up to here must exist even
      // if the root turns out to be the wrong class.
      id = R.id.extraLayout;
      ConstraintLayout extraLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraLayout == null) {
        break missingId;
      }

      // The root is cast only after the lookups above succeed. A missing earlier view therefore
      // reports NullPointerException before a wrong root class could report ClassCastException.
      // This one cast supplies both the rootView and rootLayout arguments.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.forwardAnimation;
      ImageView forwardAnimation = ViewBindings.findChildViewById(rootView, id);
      if (forwardAnimation == null) {
        break missingId;
      }

      // This id, like ivRewind, ivSelectFolder, linearLayoutChild, linearLayoutThree and rotateTv,
      // is checked but not passed to the constructor. Its presence is still required, so removing
      // it from the layout makes inflate throw.
      id = R.id.ivForward;
      ImageView ivForward = ViewBindings.findChildViewById(rootView, id);
      if (ivForward == null) {
        break missingId;
      }

      id = R.id.ivRewind;
      ImageView ivRewind = ViewBindings.findChildViewById(rootView, id);
      if (ivRewind == null) {
        break missingId;
      }

      id = R.id.ivSelectFolder;
      ImageView ivSelectFolder = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectFolder == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayoutChild;
      LinearLayout linearLayoutChild = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutChild == null) {
        break missingId;
      }

      id = R.id.linearLayoutThree;
      LinearLayout linearLayoutThree = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutThree == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rewindAnimation;
      ImageView rewindAnimation = ViewBindings.findChildViewById(rootView, id);
      if (rewindAnimation == null) {
        break missingId;
      }

      id = R.id.rotateButton;
      MaterialCardView rotateButton = ViewBindings.findChildViewById(rootView, id);
      if (rotateButton == null) {
        break missingId;
      }

      id = R.id.rotateTv;
      TextView rotateTv = ViewBindings.findChildViewById(rootView, id);
      if (rotateTv == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // Note the id spelling seekBarLandScape; this local fills the constructor's seekBarLandscape
      // slot.
      id = R.id.seekBarLandScape;
      SeekBar seekBarLandScape = ViewBindings.findChildViewById(rootView, id);
      if (seekBarLandScape == null) {
        break missingId;
      }

      id = R.id.showSpeed;
      TextView showSpeed = ViewBindings.findChildViewById(rootView, id);
      if (showSpeed == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.thumbnailIcon;
      RoundedImageView thumbnailIcon = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCurrentTime;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvVideoDate;
      TextView tvVideoDate = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDate == null) {
        break missingId;
      }

      id = R.id.tvVideoName;
      TextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtPath;
      TextView txtPath = ViewBindings.findChildViewById(rootView, id);
      if (txtPath == null) {
        break missingId;
      }

      id = R.id.txtResolution;
      TextView txtResolution = ViewBindings.findChildViewById(rootView, id);
      if (txtResolution == null) {
        break missingId;
      }

      id = R.id.txtSize;
      TextView txtSize = ViewBindings.findChildViewById(rootView, id);
      if (txtSize == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.videoDate;
      MaterialCardView videoDate = ViewBindings.findChildViewById(rootView, id);
      if (videoDate == null) {
        break missingId;
      }

      id = R.id.videoResolution;
      MaterialCardView videoResolution = ViewBindings.findChildViewById(rootView, id);
      if (videoResolution == null) {
        break missingId;
      }

      id = R.id.videoSize;
      MaterialCardView videoSize = ViewBindings.findChildViewById(rootView, id);
      if (videoSize == null) {
        break missingId;
      }

      id = R.id.volumeOverlay;
      GestureOverlayView volumeOverlay = ViewBindings.findChildViewById(rootView, id);
      if (volumeOverlay == null) {
        break missingId;
      }

      id = R.id.volumeSwipe;
      Button volumeSwipe = ViewBindings.findChildViewById(rootView, id);
      if (volumeSwipe == null) {
        break missingId;
      }

      id = R.id.volumeSwipeLayout;
      MaterialCardView volumeSwipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (volumeSwipeLayout == null) {
        break missingId;
      }

      id = R.id.txtStartTime;
      TextView txtStartTime = ViewBindings.findChildViewById(rootView, id);
      if (txtStartTime == null) {
        break missingId;
      }

      id = R.id.txtStartTimeLandscape;
      TextView txtStartTimeLandscape = ViewBindings.findChildViewById(rootView, id);
      if (txtStartTimeLandscape == null) {
        break missingId;
      }

      id = R.id.btnPlayPauseLandscape;
      ImageView btnPlayPauseLandscape = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPauseLandscape == null) {
        break missingId;
      }

      id = R.id.progressBarLandscape;
      ProgressBar progressBarLandscape = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLandscape == null) {
        break missingId;
      }

      // Looked up as plain View, so this check passes for any widget class at loadingPanel. It
      // fails only when the id is absent.
      id = R.id.loadingPanel;
      View loadingPanel = ViewBindings.findChildViewById(rootView, id);
      if (loadingPanel == null) {
        break missingId;
      }

      id = R.id.previewLayout;
      View previewLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewLayout == null) {
        break missingId;
      }

      id = R.id.topOverlay;
      View topOverlay = ViewBindings.findChildViewById(rootView, id);
      if (topOverlay == null) {
        break missingId;
      }

      id = R.id.bottomOverlay;
      View bottomOverlay = ViewBindings.findChildViewById(rootView, id);
      if (bottomOverlay == null) {
        break missingId;
      }

      id = R.id.txtDuration;
      TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      // Like the other ProgressBar lookups, this accepts ProgressBar or any subclass declared in
      // the layout.
      id = R.id.progressVolume;
      ProgressBar progressVolume = ViewBindings.findChildViewById(rootView, id);
      if (progressVolume == null) {
        break missingId;
      }

      id = R.id.btnFullScreen;
      ImageView btnFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnFullScreen == null) {
        break missingId;
      }

      // The last required lookup. Any id added to this binding must be checked before the return
      // and given a matching constructor parameter in the same position.
      id = R.id.btnOptions;
      ImageView btnOptions = ViewBindings.findChildViewById(rootView, id);
      if (btnOptions == null) {
        break missingId;
      }

      // Arguments are positional and must follow the constructor's parameter order exactly.
      // rootLayout appears twice, filling both the rootView and rootLayout slots.
      return new FragmentStorageExoPlayerBinding(rootLayout, brightnessOverlay,
          brightnessSwipe, brightnessSwipeLayout, btnBack, btnChangeAspectRatio, btnFavorite,
          btnPauseVideo, btnPlayPause, btnPremiumUser, btnScreenLock, btnScreenOrientation,
          btnScreenUnLock, btnSelectFolder, btnShare, btnShareVideo, btnVideoForward,
          btnVideoRewind, btnVideoShuffle, btnVolume, controlLayout, extraLayout,
          rootLayout, forwardAnimation, linearLayout, linearLayout2, playerView,
          progressBar, rewindAnimation, rotateButton, seekBar, seekBarLandScape, showSpeed,
          thumbnail, thumbnailIcon, toolbar, tvCurrentTime, tvDuration, tvVideoDate, tvVideoName,
          txtDate, txtPath, txtResolution, txtSize, txtTitle, videoDate, videoResolution, videoSize,
          volumeOverlay, volumeSwipe, volumeSwipeLayout, txtStartTime, txtStartTimeLandscape, btnPlayPauseLandscape, progressBarLandscape, loadingPanel, previewLayout, topOverlay, bottomOverlay, txtDuration, progressVolume,
          btnFullScreen, btnOptions);
    }
    // Reached only through a break, so id holds the id that failed. getResourceName turns it into
    // the package:type/entry form for the message. It throws Resources.NotFoundException itself if
    // the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly filled binding. The
    // inflated tree has not been attached anywhere, so nothing needs undoing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
