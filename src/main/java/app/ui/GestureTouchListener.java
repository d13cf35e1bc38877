/*
 * Touch listeners for the two gesture strips of the player. Each event goes through the same path:
 * it hides the other strip's swipe view, disables swiping in a FavouriteVideosFragment parent and
 * feeds the shared GestureDetector. Then, on release, it cancels the fragment's pending hide task,
 * hides the indicators, stores a preference flag, clears an overlay background and re-enables the
 * parent's swipe. Type 0 stores removeBrightNessGestureBg and clears brightnessOverlay. The other
 * type stores removeVolumeGestureBg, clears volumeOverlay and also calls onGestureReleased and
 * resets the playback speed.
 */
package app.ui;

import android.content.SharedPreferences;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.exoplayer.ExoPlayer;

import app.binding.FragmentStorageExoPlayerBinding;

public final class GestureTouchListener implements View.OnTouchListener {
    /**
     * 0 takes the first branch, and every other value takes the second.
     */
    public final int type;
    public final VideoPlayerFragment fragment;
    /**
     * Gets every event of this view before the release cleanup runs.
     */
    public final GestureDetector gestureDetector;

    public GestureTouchListener(VideoPlayerFragment videoPlayerFragment, GestureDetector gestureDetector, int i) {
        this.type = i;
        this.fragment = videoPlayerFragment;
        this.gestureDetector = gestureDetector;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        GestureDetector gestureDetector = this.gestureDetector;
        VideoPlayerFragment videoPlayerFragment = this.fragment;
        // Stays null unless the release path finds a FavouriteVideosFragment parent, so
        // enableSwipeIfPortrait is only called on release.
        FavouriteVideosFragment favouriteVideosFragment = null;
        FavouriteVideosFragment favouriteVideosFragment2;
        switch (this.type) {
            case 0:
                int i = VideoPlayerFragment.DEFAULT_FLAG;
                b5.S_2.e("this$0", videoPlayerFragment);
                b5.S_2.e("$gestureDetectorCompat1", gestureDetector);
                FragmentStorageExoPlayerBinding fragmentStorageExoPlayerBinding = videoPlayerFragment.getViewBinding();
                if (fragmentStorageExoPlayerBinding == null) {
                    b5.S_2.x("viewBinding");
                    throw null;
                }
                // Hides volumeSwipe on every event this listener gets; the other branch does the
                // same to brightnessSwipe.
                View view2 = fragmentStorageExoPlayerBinding.volumeSwipe;
                b5.S_2.d("volumeSwipe", view2);
                view2.setVisibility(8);
                // getParentFragment() is null when the player fragment sits directly in an
                // activity. instanceof is false for null, so the call below is skipped.
                androidx.fragment.app.Fragment fragment = videoPlayerFragment.getParentFragment();
                if (fragment instanceof FavouriteVideosFragment) {
                    favouriteVideosFragment2 = (FavouriteVideosFragment) fragment;
                } else {
                    favouriteVideosFragment2 = null;
                }
                if (favouriteVideosFragment2 != null) {
                    // Called on every event, not only on ACTION_DOWN, so the parent's swipe stays
                    // off for the whole gesture.
                    favouriteVideosFragment2.disableSwipeIfPortrait();
                }
                // The detector handles the up or cancel event before the cleanup below, while the
                // gesture handler and the hide task are still set.
                gestureDetector.onTouchEvent(motionEvent);
                int actionMasked = motionEvent.getActionMasked();
                // finger lifted, gesture cancelled or a secondary pointer released
                if (actionMasked == 1 || actionMasked == 3 || actionMasked == 6) {
                    // Because ACTION_POINTER_UP counts too, lifting a second finger runs this
                    // cleanup even while the first finger is still down.
                    Handler handler = videoPlayerFragment.getGestureHandler();
                    if (handler != null) {
                        PlayerSeekRunnable playerSeekRunnable = videoPlayerFragment.getHideTask();
                        b5.S_2.b(playerSeekRunnable);
                        // Pending runs of the hide task are removed before both references are
                        // nulled. In the other order, the posted PlayerSeekRunnable would stay
                        // queued with no reference left to cancel it.
                        handler.removeCallbacks(playerSeekRunnable);
                    }
                    // With both cleared, the next gesture starts with no handler or hide task left
                    // over.
                    videoPlayerFragment.setGestureHandler(null);
                    videoPlayerFragment.setHideTask(null);
                    FragmentStorageExoPlayerBinding fragmentStorageExoPlayerBinding2 = videoPlayerFragment.getViewBinding();
                    if (fragmentStorageExoPlayerBinding2 == null) {
                        b5.S_2.x("viewBinding");
                        throw null;
                    }
                    View view3 = fragmentStorageExoPlayerBinding2.rewindAnimation;
                    b5.S_2.d("rewindAnimation", view3);
                    view3.setVisibility(8);
                    FragmentStorageExoPlayerBinding fragmentStorageExoPlayerBinding3 = videoPlayerFragment.getViewBinding();
                    if (fragmentStorageExoPlayerBinding3 == null) {
                        b5.S_2.x("viewBinding");
                        throw null;
                    }
                    View view4 = fragmentStorageExoPlayerBinding3.showSpeed;
                    b5.S_2.d("showSpeed", view4);
                    view4.setVisibility(8);
                    FragmentStorageExoPlayerBinding fragmentStorageExoPlayerBinding4 = videoPlayerFragment.getViewBinding();
                    if (fragmentStorageExoPlayerBinding4 == null) {
                        b5.S_2.x("viewBinding");
                        throw null;
                    }
                    View view5 = fragmentStorageExoPlayerBinding4.brightnessSwipe;
                    b5.S_2.d("brightnessSwipe", view5);
                    view5.setVisibility(8);
                    FragmentStorageExoPlayerBinding fragmentStorageExoPlayerBinding5 = videoPlayerFragment.getViewBinding();
                    if (fragmentStorageExoPlayerBinding5 == null) {
                        b5.S_2.x("viewBinding");
                        throw null;
                    }
                    View view6 = fragmentStorageExoPlayerBinding5.volumeSwipe;
                    b5.S_2.d("volumeSwipe", view6);
                    view6.setVisibility(8);
                    // The flag is written as true on every release, not only the first. apply()
                    // updates memory at once and disk later.
                    SharedPreferences.Editor edit = videoPlayerFragment.requireContext().getSharedPreferences("appPreference", 0).edit();
                    edit.putBoolean("removeBrightNessGestureBg", true);
                    edit.apply();
                    FragmentStorageExoPlayerBinding fragmentStorageExoPlayerBinding6 = videoPlayerFragment.getViewBinding();
                    if (fragmentStorageExoPlayerBinding6 == null) {
                        b5.S_2.x("viewBinding");
                        throw null;
                    }
                    // The overlay background is cleared at the same moment the flag is stored.
                    fragmentStorageExoPlayerBinding6.brightnessOverlay.setBackgroundColor(ContextCompat.getColor(videoPlayerFragment.requireContext(), android.R.color.transparent));
                    androidx.fragment.app.Fragment fragment2 = videoPlayerFragment.getParentFragment();
                    if (fragment2 instanceof FavouriteVideosFragment) {
                        favouriteVideosFragment = (FavouriteVideosFragment) fragment2;
                    }
                    if (favouriteVideosFragment != null) {
                        // Swiping is turned back on only here, so if a gesture never delivers an
                        // up, cancel or pointer-up, the parent's swipe stays off.
                        favouriteVideosFragment.enableSwipeIfPortrait();
                    }
                }
                // Returning false lets the view's own onTouchEvent handle the event too. If
                // nothing there consumes ACTION_DOWN, the later events of that gesture never reach
                // this listener.
                return false;
            default:
                int i2 = VideoPlayerFragment.DEFAULT_FLAG;
                b5.S_2.e("this$0", videoPlayerFragment);
                b5.S_2.e("$gestureDetectorCompat2", gestureDetector);
                FragmentStorageExoPlayerBinding fragmentStorageExoPlayerBinding7 = videoPlayerFragment.getViewBinding();
                if (fragmentStorageExoPlayerBinding7 == null) {
                    b5.S_2.x("viewBinding");
                    throw null;
                }
                // This branch hides brightnessSwipe up front and volumeSwipe only on release, the
                // reverse of type 0.
                View view7 = fragmentStorageExoPlayerBinding7.brightnessSwipe;
                b5.S_2.d("brightnessSwipe", view7);
                view7.setVisibility(8);
                androidx.fragment.app.Fragment fragment3 = videoPlayerFragment.getParentFragment();
                if (fragment3 instanceof FavouriteVideosFragment) {
                    favouriteVideosFragment2 = (FavouriteVideosFragment) fragment3;
                } else {
                    favouriteVideosFragment2 = null;
                }
                if (favouriteVideosFragment2 != null) {
                    favouriteVideosFragment2.disableSwipeIfPortrait();
                }
                gestureDetector.onTouchEvent(motionEvent);
                int actionMasked2 = motionEvent.getActionMasked();
                // finger lifted, gesture cancelled or a secondary pointer released
                if (actionMasked2 == 1 || actionMasked2 == 3 || actionMasked2 == 6) {
                    Handler handler3 = videoPlayerFragment.getGestureHandler();
                    if (handler3 != null) {
                        PlayerSeekRunnable playerSeekRunnable2 = videoPlayerFragment.getHideTask();
                        b5.S_2.b(playerSeekRunnable2);
                        handler3.removeCallbacks(playerSeekRunnable2);
                    }
                    videoPlayerFragment.setGestureHandler(null);
                    videoPlayerFragment.setHideTask(null);
                    FragmentStorageExoPlayerBinding fragmentStorageExoPlayerBinding8 = videoPlayerFragment.getViewBinding();
                    if (fragmentStorageExoPlayerBinding8 == null) {
                        b5.S_2.x("viewBinding");
                        throw null;
                    }
                    View view8 = fragmentStorageExoPlayerBinding8.forwardAnimation;
                    b5.S_2.d("forwardAnimation", view8);
                    view8.setVisibility(8);
                    FragmentStorageExoPlayerBinding fragmentStorageExoPlayerBinding9 = videoPlayerFragment.getViewBinding();
                    if (fragmentStorageExoPlayerBinding9 == null) {
                        b5.S_2.x("viewBinding");
                        throw null;
                    }
                    View view9 = fragmentStorageExoPlayerBinding9.showSpeed;
                    b5.S_2.d("showSpeed", view9);
                    view9.setVisibility(8);
                    // Only this type calls onGestureReleased and resets the player's speed on release; type 0
                    // does neither.
                    videoPlayerFragment.onGestureReleased();
                    // PlaybackParameters.DEFAULT is speed 1.0 and pitch 1.0. With no player, only
                    // the speed reset is skipped and the rest of the cleanup still runs.
                    ExoPlayer player = videoPlayerFragment.getPlayer();
                    if (player != null) {
                        PlaybackParameters argument = PlaybackParameters.DEFAULT;
                        player.setPlaybackParameters(argument);
                    }
                    FragmentStorageExoPlayerBinding fragmentStorageExoPlayerBinding10 = videoPlayerFragment.getViewBinding();
                    if (fragmentStorageExoPlayerBinding10 == null) {
                        b5.S_2.x("viewBinding");
                        throw null;
                    }
                    View view10 = fragmentStorageExoPlayerBinding10.brightnessSwipe;
                    b5.S_2.d("brightnessSwipe", view10);
                    view10.setVisibility(8);
                    FragmentStorageExoPlayerBinding fragmentStorageExoPlayerBinding11 = videoPlayerFragment.getViewBinding();
                    if (fragmentStorageExoPlayerBinding11 == null) {
                        b5.S_2.x("viewBinding");
                        throw null;
                    }
                    View view11 = fragmentStorageExoPlayerBinding11.volumeSwipe;
                    b5.S_2.d("volumeSwipe", view11);
                    view11.setVisibility(8);
                    SharedPreferences.Editor edit2 = videoPlayerFragment.requireContext().getSharedPreferences("appPreference", 0).edit();
                    // Same write-on-every-release behaviour as in type 0, but under the volume
                    // key.
                    edit2.putBoolean("removeVolumeGestureBg", true);
                    edit2.apply();
                    FragmentStorageExoPlayerBinding fragmentStorageExoPlayerBinding12 = videoPlayerFragment.getViewBinding();
                    if (fragmentStorageExoPlayerBinding12 == null) {
                        b5.S_2.x("viewBinding");
                        throw null;
                    }
                    fragmentStorageExoPlayerBinding12.volumeOverlay.setBackgroundColor(ContextCompat.getColor(videoPlayerFragment.requireContext(), android.R.color.transparent));
                    androidx.fragment.app.Fragment fragment4 = videoPlayerFragment.getParentFragment();
                    if (fragment4 instanceof FavouriteVideosFragment) {
                        favouriteVideosFragment = (FavouriteVideosFragment) fragment4;
                    }
                    if (favouriteVideosFragment != null) {
                        favouriteVideosFragment.enableSwipeIfPortrait();
                    }
                }
                // Same false return as type 0, with the same effect on later events of the
                // gesture.
                return false;
        }
    }
}
