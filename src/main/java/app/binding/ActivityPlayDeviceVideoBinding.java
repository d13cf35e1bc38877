/*
 * Holds final references to the views of the activity_play_device_video layout so callers can
 * reach them without repeated id lookups. The static inflate builds that layout with no parent,
 * then walks the required ids in a fixed order through n0_2.j, casting each result and checking it
 * for null; the first null stops the walk and throws rather than returning a partial binding. A
 * second constructor fills the same fields from a different mix of view types, which is why many
 * fields are declared as View, ViewGroup or Object rather than a concrete widget. All fields are
 * final and set once, so an instance holds no changing state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import b5.n0_2;

import com.google.android.material.card.MaterialCardView;
import com.ixnodex.videoplayer.hd.R;

public final class ActivityPlayDeviceVideoBinding implements ViewBinding {
  /**
   * Returned by getRoot; in bindings made by inflate it is the same object as rootContainer.
   */
  public final ConstraintLayout root;

  public final ImageView btnBack;

  public final ImageView btnChangeAspectRatio;

  /**
   * Typed View because the first constructor passes an ImageView and the second a
   * MaterialCardView; a cast to ImageView only holds for instances made by inflate or the first
   * constructor.
   */
  public final View btnPlayPause;

  /**
   * ImageView from the first constructor, FrameLayout from the second.
   */
  public final View btnScreenLandscapeOrientation;

  /**
   * ImageView from the first constructor, MaterialCardView from the second.
   */
  public final View btnScreenOrientation;

  /**
   * Object rather than View, because the second constructor stores an ItemBinding here,
   * which is not a View.
   */
  public final Object btnScrenLock;

  /**
   * ImageView from the first constructor, FrameLayout from the second.
   */
  public final View btnScrenUnLock;

  /**
   * Object for the same reason: the second constructor passes a RatingDialogBinding here.
   */
  public final Object btnVideoForward;

  /**
   * ImageView from the first constructor, MaterialCardView from the second.
   */
  public final View btnVideoRewind;

  /**
   * ImageView from the first constructor but a Toolbar from the second, so the two paths put quite
   * different widgets here.
   */
  public final View btnVolume;

  /**
   * LinearLayout from the first constructor, TextView from the second; the same split holds for
   * linearLayout and playerView below.
   */
  public final View controlLayout;

  public final View linearLayout;

  public final View playerView;

  /**
   * Holds a SeekBar only when built through the first constructor; the second passes a plain View,
   * so casting it to SeekBar there throws ClassCastException.
   */
  public final View seekBar;

  public final ConstraintLayout toolbar;

  /**
   * ViewGroup covers both sources: inflate passes the root ConstraintLayout itself, the second
   * constructor a MaterialCardView.
   */
  public final ViewGroup rootContainer;

  public final TextView tvCurrentTime;

  public final TextView tvDuration;

  public final TextView tvVideoDate;

  public final TextView tvVideoName;

  /**
   * Stores each argument as given with no null or type checks; inflate is the path that guarantees
   * every argument is non-null.
   */
  public ActivityPlayDeviceVideoBinding(ConstraintLayout root,
      ImageView btnBack, ImageView btnChangeAspectRatio,
      ImageView btnPlayPause, ImageView btnScreenLandscapeOrientation,
      ImageView btnScreenOrientation, ImageView btnScrenLock,
      ImageView btnScrenUnLock, ImageView btnVideoForward,
      ImageView btnVideoRewind, ImageView btnVolume,
      LinearLayout controlLayout, LinearLayout linearLayout,
      PlayerView playerView, SeekBar seekBar,
      ConstraintLayout toolbar, ConstraintLayout rootContainer, TextView tvCurrentTime,
      TextView tvDuration, TextView tvVideoDate, TextView tvVideoName) {
    this.root = root;
    this.btnBack = btnBack;
    this.btnChangeAspectRatio = btnChangeAspectRatio;
    this.btnPlayPause = btnPlayPause;
    this.btnScreenLandscapeOrientation = btnScreenLandscapeOrientation;
    this.btnScreenOrientation = btnScreenOrientation;
    this.btnScrenLock = btnScrenLock;
    this.btnScrenUnLock = btnScrenUnLock;
    this.btnVideoForward = btnVideoForward;
    this.btnVideoRewind = btnVideoRewind;
    this.btnVolume = btnVolume;
    this.controlLayout = controlLayout;
    this.linearLayout = linearLayout;
    this.playerView = playerView;
    this.seekBar = seekBar;
    this.toolbar = toolbar;
    this.rootContainer = rootContainer;
    this.tvCurrentTime = tvCurrentTime;
    this.tvDuration = tvDuration;
    this.tvVideoDate = tvVideoDate;
    this.tvVideoName = tvVideoName;
  }

  public static ActivityPlayDeviceVideoBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root comes back detached and its own layout_
    // attributes are not turned into LayoutParams until a caller attaches it, for example through
    // setContentView(getRoot()).
    View rootView = inflater.inflate(R.layout.activity_play_device_video, null, false);
    // Assigned before each check so that, when a check breaks out, it still holds the id of the
    // view that was absent.
    int id;
    // Every failed check breaks to the code after this block, skipping the return; the return is
    // reached only when all checks passed.
    missingId: {
      id = R.id.btnBack;
      // The cast runs before the null check, so a view of another class under this id throws
      // ClassCastException instead of reaching the missing-id message.
      ImageView btnBack = (ImageView) n0_2.j(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnChangeAspectRatio;
      ImageView btnChangeAspectRatio = (ImageView) n0_2.j(rootView, id);
      if (btnChangeAspectRatio == null) {
        break missingId;
      }

      id = R.id.btnPlayPause;
      ImageView btnPlayPause = (ImageView) n0_2.j(rootView, id);
      if (btnPlayPause == null) {
        break missingId;
      }

      id = R.id.btnScreenLandscapeOrientation;
      ImageView btnScreenLandscapeOrientation = (ImageView) n0_2.j(rootView, id);
      if (btnScreenLandscapeOrientation == null) {
        break missingId;
      }

      id = R.id.btnScreenOrientation;
      ImageView btnScreenOrientation = (ImageView) n0_2.j(rootView, id);
      if (btnScreenOrientation == null) {
        break missingId;
      }

      id = R.id.btnScrenLock;
      ImageView btnScrenLock = (ImageView) n0_2.j(rootView, id);
      if (btnScrenLock == null) {
        break missingId;
      }

      id = R.id.btnScrenUnLock;
      ImageView btnScrenUnLock = (ImageView) n0_2.j(rootView, id);
      if (btnScrenUnLock == null) {
        break missingId;
      }

      id = R.id.btnVideoForward;
      ImageView btnVideoForward = (ImageView) n0_2.j(rootView, id);
      if (btnVideoForward == null) {
        break missingId;
      }

      id = R.id.btnVideoRewind;
      ImageView btnVideoRewind = (ImageView) n0_2.j(rootView, id);
      if (btnVideoRewind == null) {
        break missingId;
      }

      id = R.id.btnVolume;
      ImageView btnVolume = (ImageView) n0_2.j(rootView, id);
      if (btnVolume == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) n0_2.j(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.controlLayout;
      LinearLayout controlLayout = (LinearLayout) n0_2.j(rootView, id);
      if (controlLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) n0_2.j(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = (PlayerView) n0_2.j(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = (SeekBar) n0_2.j(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = (ConstraintLayout) n0_2.j(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast a second time, so root and rootContainer refer to the same object here;
      // the layout's top element must be a ConstraintLayout for this cast to succeed.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.tvCurrentTime;
      TextView tvCurrentTime = (TextView) n0_2.j(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = (TextView) n0_2.j(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvVideoDate;
      TextView tvVideoDate = (TextView) n0_2.j(rootView, id);
      if (tvVideoDate == null) {
        break missingId;
      }

      id = R.id.tvVideoName;
      TextView tvVideoName = (TextView) n0_2.j(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly; ten neighbouring parameters are all
      // ImageView, so a swap would compile and bind the wrong view.
      return new ActivityPlayDeviceVideoBinding((ConstraintLayout) rootView, btnBack,
          btnChangeAspectRatio, btnPlayPause, btnScreenLandscapeOrientation, btnScreenOrientation,
          btnScrenLock, btnScrenUnLock, btnVideoForward, btnVideoRewind, btnVolume, controlLayout,
          linearLayout, playerView, seekBar, toolbar, rootContainer, tvCurrentTime, tvDuration,
          tvVideoDate, tvVideoName);
    }
    // Reached only through a break. Example: if btnPlayPause is absent, id was last set to
    // R.id.btnPlayPause, so the message ends with that id's full resource name; only the first
    // absent id in check order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // Binds a second layout through the same fields.
  public ActivityPlayDeviceVideoBinding(ConstraintLayout root, MaterialCardView rootContainer,
      MaterialCardView btnPlayPause, ImageView btnBack, ImageView btnChangeAspectRatio,
      ConstraintLayout toolbar, FrameLayout btnScreenLandscapeOrientation,
      MaterialCardView btnScreenOrientation, ItemBinding btnScrenLock,
      FrameLayout btnScrenUnLock, RatingDialogBinding btnVideoForward,
      MaterialCardView btnVideoRewind, TextView tvCurrentTime, Toolbar btnVolume,
      TextView tvDuration, TextView tvVideoDate, TextView tvVideoName, TextView controlLayout,
      TextView linearLayout, TextView playerView, View seekBar) {
    // Here playerView, controlLayout and linearLayout receive TextViews and btnScrenLock an
    // ItemBinding, so code reading these fields must check the real type before casting.
    this.root = root;
    this.rootContainer = rootContainer;
    this.btnPlayPause = btnPlayPause;
    this.btnBack = btnBack;
    this.btnChangeAspectRatio = btnChangeAspectRatio;
    this.toolbar = toolbar;
    this.btnScreenLandscapeOrientation = btnScreenLandscapeOrientation;
    this.btnScreenOrientation = btnScreenOrientation;
    this.btnScrenLock = btnScrenLock;
    this.btnScrenUnLock = btnScrenUnLock;
    this.btnVideoForward = btnVideoForward;
    this.btnVideoRewind = btnVideoRewind;
    this.tvCurrentTime = tvCurrentTime;
    this.btnVolume = btnVolume;
    this.tvDuration = tvDuration;
    this.tvVideoDate = tvVideoDate;
    this.tvVideoName = tvVideoName;
    this.controlLayout = controlLayout;
    this.linearLayout = linearLayout;
    this.playerView = playerView;
    this.seekBar = seekBar;
  }

  /**
   * Returns the root given to whichever constructor built the instance.
   */
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
