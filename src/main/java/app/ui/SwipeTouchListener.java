/*
 * Handles touches on the two gesture areas of a PlayerFragment player screen, with one instance
 * per area chosen by variant. On every event, the listener hides the other area's swipe indicator,
 * stops the parent fragment's pager from taking swipes in portrait, and passes the event to the
 * GestureDetector given at construction. When a finger lifts or the gesture is cancelled, it runs
 * a cleanup: it cancels the fragment's pending hide task, hides the indicators, records in
 * appPreference that this area's background is removed, makes the area's overlay transparent and
 * lets the pager take swipes again. The listener keeps no state of its own; everything it changes
 * lives on the fragment, its binding, its parent fragment and preferences.
 */
package app.ui;

import android.content.SharedPreferences;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.FragmentStorageExoPlayerBinding;
import androidx.core.content.ContextCompat;
import b5.Intrinsics;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.exoplayer.ExoPlayer;

/**
 * Holds only final references, so the two instances for the two areas can share one PlayerFragment
 * without interfering through this class.
 */
public final class SwipeTouchListener implements View.OnTouchListener {
    /** 0 serves the brightness gesture area, any other value the volume gesture area. */
    public final int variant;
    /**
     * Receives every event this listener sees, including the final up or cancel event, always
     * after the pager has been locked.
     */
    public final GestureDetector detector;
    /**
     * Every read and write goes through this fragment: its binding, hide handler and runnable,
     * player, parent fragment and context.
     */
    public final PlayerFragment owner;

    /**
     * The arguments come in a different order from the fields: fragment, detector, then variant.
     */
    public SwipeTouchListener(PlayerFragment playerFragment, GestureDetector gestureDetector, int i) {
        this.variant = i;
        this.owner = playerFragment;
        this.detector = gestureDetector;
    }

    /**
     * Always returns false, so the view's own touch handling still runs after this listener. Every
     * path reads playerFragment.viewBinding and throws an uninitialized-property exception for
     * viewBinding if it is null. This must therefore only run while the fragment's binding is set.
     */
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        GestureDetector gestureDetector;
        int i = this.variant;
        GestureDetector gestureDetector2 = this.detector;
        PlayerFragment playerFragment = this.owner;
        // Case 0 ends with a break. Without it, the volume area's steps in the default case would
        // also run for brightness touches.
        switch (i) {
            case 0:
                int i2 = PlayerFragment.DEFAULT_FLAG;
                Intrinsics.e("this$0", playerFragment);
                Intrinsics.e("$gestureDetectorCompat1", gestureDetector2);
                FragmentStorageExoPlayerBinding fragmentStorageExoPlayerBinding = playerFragment.viewBinding;
                if (fragmentStorageExoPlayerBinding != null) {
                    // Hiding the volume indicator on each event of this area means two indicators
                    // are never shown at the same time.
                    View view2 = fragmentStorageExoPlayerBinding.volumeSwipe;
                    Intrinsics.d("volumeSwipe", view2);
                    view2.setVisibility(8);
                    // The parent is chosen by comparing getFragmentName with each parent class's
                    // simple name. The parent is then used only if it really is that class;
                    // otherwise no pager is changed. A name that matches none of the five leaves
                    // every pager as it is.
                    String str = playerFragment.getFragmentName();
                    boolean areEqual = Intrinsics.areEqual(str, AllVideosFragment.class.getSimpleName());
                    Fragment fragment = playerFragment.getParentFragment();
                    AllVideosFragment allVideosFragment = null;
                    if (areEqual) {
                        if (fragment instanceof AllVideosFragment) {
                            allVideosFragment = (AllVideosFragment) fragment;
                        }
                        if (allVideosFragment != null) {
                            allVideosFragment.disablePagingInPortrait();
                        }
                    } else if (Intrinsics.areEqual(str, DownloadVideosFragment.class.getSimpleName())) {
                        if (!(fragment instanceof DownloadVideosFragment)) {
                            fragment = null;
                        }
                        DownloadVideosFragment downloadVideosFragment = (DownloadVideosFragment) fragment;
                        if (downloadVideosFragment != null) {
                            downloadVideosFragment.disablePagerInputIfPortrait();
                        }
                    } else if (Intrinsics.areEqual(str, NewFolderVideosFragment.class.getSimpleName())) {
                        if (!(fragment instanceof NewFolderVideosFragment)) {
                            fragment = null;
                        }
                        NewFolderVideosFragment newFolderVideosFragment = (NewFolderVideosFragment) fragment;
                        // Orientation 1 is Configuration.ORIENTATION_PORTRAIT, so in landscape
                        // this parent's ViewPager2 keeps taking input. This parent is locked
                        // inline, while the others are locked through their own methods.
                        if (newFolderVideosFragment != null && newFolderVideosFragment.getResources().getConfiguration().orientation == 1) {
                            ((ViewPager2) newFolderVideosFragment.getBinding().viewPager).setUserInputEnabled(false);
                        }
                    } else if (Intrinsics.areEqual(str, WhatsAppBusinessFragment.class.getSimpleName())) {
                        if (!(fragment instanceof WhatsAppBusinessFragment)) {
                            fragment = null;
                        }
                        WhatsAppBusinessFragment whatsAppBusinessFragment = (WhatsAppBusinessFragment) fragment;
                        if (whatsAppBusinessFragment != null) {
                            whatsAppBusinessFragment.lockPagerIfPortrait();
                        }
                    } else if (Intrinsics.areEqual(str, WhatsAppFragment.class.getSimpleName())) {
                        if (!(fragment instanceof WhatsAppFragment)) {
                            fragment = null;
                        }
                        WhatsAppFragment whatsAppFragment = (WhatsAppFragment) fragment;
                        if (whatsAppFragment != null) {
                            whatsAppFragment.lockPagerIfPortrait();
                        }
                    }
                    gestureDetector = gestureDetector2;
                    // The detector is fed after the pager lock. Listener callbacks that it makes
                    // for this event run before the cleanup below, so anything they show on the
                    // lifting event is hidden again right after.
                    gestureDetector.onTouchEvent(motionEvent);
                    int actionMasked = motionEvent.getActionMasked();
                    // 1, 3 and 6 are ACTION_UP, ACTION_CANCEL and ACTION_POINTER_UP. Lifting one
                    // of two fingers therefore also runs the cleanup. The next move event locks
                    // the pager again, because the lock runs on every event.
                    if (actionMasked == 1 || actionMasked == 3 || actionMasked == 6) {
                        // A hide task may still be queued. It is removed, and both fields are set
                        // to null, so a later release finds hideHandler null and skips the
                        // removal.
                        Handler handler = playerFragment.hideHandler;
                        if (handler != null) {
                            Runnable hideControlsRunnable = playerFragment.hideRunnable;
                            Intrinsics.checkNotNull(hideControlsRunnable);
                            handler.removeCallbacks(hideControlsRunnable);
                        }
                        playerFragment.hideHandler = null;
                        playerFragment.hideRunnable = null;
                        FragmentStorageExoPlayerBinding fragmentStorageExoPlayerBinding2 = playerFragment.viewBinding;
                        if (fragmentStorageExoPlayerBinding2 != null) {
                            // On release, this area hides the rewind animation, the speed label
                            // and then both swipe indicators, in that order.
                            View view3 = fragmentStorageExoPlayerBinding2.rewindAnimation;
                            Intrinsics.d("rewindAnimation", view3);
                            view3.setVisibility(8);
                            FragmentStorageExoPlayerBinding fragmentStorageExoPlayerBinding3 = playerFragment.viewBinding;
                            if (fragmentStorageExoPlayerBinding3 != null) {
                                View view4 = fragmentStorageExoPlayerBinding3.showSpeed;
                                Intrinsics.d("showSpeed", view4);
                                view4.setVisibility(8);
                                FragmentStorageExoPlayerBinding fragmentStorageExoPlayerBinding4 = playerFragment.viewBinding;
                                if (fragmentStorageExoPlayerBinding4 != null) {
                                    View view5 = fragmentStorageExoPlayerBinding4.brightnessSwipe;
                                    Intrinsics.d("brightnessSwipe", view5);
                                    view5.setVisibility(8);
                                    FragmentStorageExoPlayerBinding fragmentStorageExoPlayerBinding5 = playerFragment.viewBinding;
                                    if (fragmentStorageExoPlayerBinding5 != null) {
                                        View view6 = fragmentStorageExoPlayerBinding5.volumeSwipe;
                                        Intrinsics.d("volumeSwipe", view6);
                                        view6.setVisibility(8);
                                        // Mode 0 is MODE_PRIVATE. The flag is written again on
                                        // every release, and apply saves it in the background.
                                        SharedPreferences.Editor edit = playerFragment.requireContext().getSharedPreferences("appPreference", 0).edit();
                                        edit.putBoolean("removeBrightNessGestureBg", true);
                                        edit.apply();
                                        FragmentStorageExoPlayerBinding fragmentStorageExoPlayerBinding6 = playerFragment.viewBinding;
                                        if (fragmentStorageExoPlayerBinding6 != null) {
                                            // The brightness overlay is made transparent in the
                                            // same step in which the flag is saved, so the screen
                                            // and the stored flag agree from the first release on.
                                            int color = ContextCompat.getColor(playerFragment.requireContext(), android.R.color.transparent);
                                            View view7 = fragmentStorageExoPlayerBinding6.brightnessOverlay;
                                            view7.setBackgroundColor(color);
                                            // Uses the same name-to-parent matching as at the
                                            // start, so the pager locked on touch is the one
                                            // released here. On a release event the lock above
                                            // runs first and this unlock runs last, which leaves
                                            // the pager free to take swipes.
                                            String str2 = playerFragment.getFragmentName();
                                            boolean areEqual2 = Intrinsics.areEqual(str2, AllVideosFragment.class.getSimpleName());
                                            Fragment fragment2 = playerFragment.getParentFragment();
                                            if (areEqual2) {
                                                if (!(fragment2 instanceof AllVideosFragment)) {
                                                    fragment2 = null;
                                                }
                                                AllVideosFragment allVideosFragment2 = (AllVideosFragment) fragment2;
                                                if (allVideosFragment2 != null) {
                                                    allVideosFragment2.enablePagingInPortrait();
                                                }
                                            } else if (Intrinsics.areEqual(str2, DownloadVideosFragment.class.getSimpleName())) {
                                                if (!(fragment2 instanceof DownloadVideosFragment)) {
                                                    fragment2 = null;
                                                }
                                                DownloadVideosFragment downloadVideosFragment2 = (DownloadVideosFragment) fragment2;
                                                if (downloadVideosFragment2 != null) {
                                                    downloadVideosFragment2.enablePagerInputIfPortrait();
                                                }
                                            } else if (Intrinsics.areEqual(str2, NewFolderVideosFragment.class.getSimpleName())) {
                                                if (!(fragment2 instanceof NewFolderVideosFragment)) {
                                                    fragment2 = null;
                                                }
                                                NewFolderVideosFragment newFolderVideosFragment2 = (NewFolderVideosFragment) fragment2;
                                                if (newFolderVideosFragment2 != null) {
                                                    // This parent is re-enabled through its own method,
                                                    // while at the start of the case its ViewPager2 was
                                                    // disabled inline.
                                                    newFolderVideosFragment2.restoreSwipeIfPortrait();
                                                }
                                            } else if (Intrinsics.areEqual(str2, WhatsAppBusinessFragment.class.getSimpleName())) {
                                                if (!(fragment2 instanceof WhatsAppBusinessFragment)) {
                                                    fragment2 = null;
                                                }
                                                WhatsAppBusinessFragment whatsAppBusinessFragment2 = (WhatsAppBusinessFragment) fragment2;
                                                if (whatsAppBusinessFragment2 != null) {
                                                    whatsAppBusinessFragment2.unlockPagerIfPortrait();
                                                }
                                            } else if (Intrinsics.areEqual(str2, WhatsAppFragment.class.getSimpleName())) {
                                                if (!(fragment2 instanceof WhatsAppFragment)) {
                                                    fragment2 = null;
                                                }
                                                WhatsAppFragment whatsAppFragment2 = (WhatsAppFragment) fragment2;
                                                if (whatsAppFragment2 != null) {
                                                    whatsAppFragment2.unlockPagerIfPortrait();
                                                }
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                break;
            // Reached for any variant other than 0. It follows case 0 step by step with the
            // brightness and volume roles swapped, plus a playback speed reset on release.
            default:
                int i4 = PlayerFragment.DEFAULT_FLAG;
                Intrinsics.e("this$0", playerFragment);
                Intrinsics.e("$gestureDetectorCompat2", gestureDetector2);
                FragmentStorageExoPlayerBinding fragmentStorageExoPlayerBinding7 = playerFragment.viewBinding;
                if (fragmentStorageExoPlayerBinding7 != null) {
                    // Hides the brightness indicator on each event of this area, the counterpart
                    // of case 0 hiding the volume indicator.
                    View view8 = fragmentStorageExoPlayerBinding7.brightnessSwipe;
                    Intrinsics.d("brightnessSwipe", view8);
                    view8.setVisibility(8);
                    String str3 = playerFragment.getFragmentName();
                    boolean areEqual3 = Intrinsics.areEqual(str3, AllVideosFragment.class.getSimpleName());
                    Fragment fragment3 = playerFragment.getParentFragment();
                    AllVideosFragment allVideosFragment3 = null;
                    if (areEqual3) {
                        if (fragment3 instanceof AllVideosFragment) {
                            allVideosFragment3 = (AllVideosFragment) fragment3;
                        }
                        if (allVideosFragment3 != null) {
                            allVideosFragment3.disablePagingInPortrait();
                        }
                    } else if (Intrinsics.areEqual(str3, DownloadVideosFragment.class.getSimpleName())) {
                        if (!(fragment3 instanceof DownloadVideosFragment)) {
                            fragment3 = null;
                        }
                        DownloadVideosFragment downloadVideosFragment3 = (DownloadVideosFragment) fragment3;
                        if (downloadVideosFragment3 != null) {
                            downloadVideosFragment3.disablePagerInputIfPortrait();
                        }
                    } else if (Intrinsics.areEqual(str3, NewFolderVideosFragment.class.getSimpleName())) {
                        if (!(fragment3 instanceof NewFolderVideosFragment)) {
                            fragment3 = null;
                        }
                        NewFolderVideosFragment newFolderVideosFragment3 = (NewFolderVideosFragment) fragment3;
                        // Same inline portrait check as in case 0: in landscape this parent's
                        // pager stays enabled.
                        if (newFolderVideosFragment3 != null && newFolderVideosFragment3.getResources().getConfiguration().orientation == 1) {
                            ((ViewPager2) newFolderVideosFragment3.getBinding().viewPager).setUserInputEnabled(false);
                        }
                    } else if (Intrinsics.areEqual(str3, WhatsAppBusinessFragment.class.getSimpleName())) {
                        if (!(fragment3 instanceof WhatsAppBusinessFragment)) {
                            fragment3 = null;
                        }
                        WhatsAppBusinessFragment whatsAppBusinessFragment3 = (WhatsAppBusinessFragment) fragment3;
                        if (whatsAppBusinessFragment3 != null) {
                            whatsAppBusinessFragment3.lockPagerIfPortrait();
                        }
                    } else if (Intrinsics.areEqual(str3, WhatsAppFragment.class.getSimpleName())) {
                        if (!(fragment3 instanceof WhatsAppFragment)) {
                            fragment3 = null;
                        }
                        WhatsAppFragment whatsAppFragment3 = (WhatsAppFragment) fragment3;
                        if (whatsAppFragment3 != null) {
                            whatsAppFragment3.lockPagerIfPortrait();
                        }
                    }
                    gestureDetector = gestureDetector2;
                    // Fed after the lock, so any callbacks the detector makes for this event run
                    // while the pager is already locked.
                    gestureDetector.onTouchEvent(motionEvent);
                    int actionMasked2 = motionEvent.getActionMasked();
                    // The release test is the same as in case 0: up, cancel, or one of several
                    // fingers lifting.
                    if (actionMasked2 == 1 || actionMasked2 == 3 || actionMasked2 == 6) {
                        Handler handler2 = playerFragment.hideHandler;
                        if (handler2 != null) {
                            Runnable hideControlsRunnable2 = playerFragment.hideRunnable;
                            Intrinsics.checkNotNull(hideControlsRunnable2);
                            handler2.removeCallbacks(hideControlsRunnable2);
                        }
                        playerFragment.hideHandler = null;
                        playerFragment.hideRunnable = null;
                        FragmentStorageExoPlayerBinding fragmentStorageExoPlayerBinding8 = playerFragment.viewBinding;
                        if (fragmentStorageExoPlayerBinding8 != null) {
                            // This area hides the forward animation on release, where case 0 hides
                            // the rewind animation.
                            View view9 = fragmentStorageExoPlayerBinding8.forwardAnimation;
                            Intrinsics.d("forwardAnimation", view9);
                            view9.setVisibility(8);
                            FragmentStorageExoPlayerBinding fragmentStorageExoPlayerBinding9 = playerFragment.viewBinding;
                            if (fragmentStorageExoPlayerBinding9 != null) {
                                View view10 = fragmentStorageExoPlayerBinding9.showSpeed;
                                Intrinsics.d("showSpeed", view10);
                                view10.setVisibility(8);
                                // Unlike case 0, releasing this area sets playback back to normal
                                // speed, 1.0. When the fragment has no player, the speed is left
                                // unchanged.
                                ExoPlayer player = playerFragment.getPlayer();
                                if (player != null) {
                                    player.setPlaybackParameters(new PlaybackParameters(1f));
                                }
                                FragmentStorageExoPlayerBinding fragmentStorageExoPlayerBinding10 = playerFragment.viewBinding;
                                if (fragmentStorageExoPlayerBinding10 != null) {
                                    View view11 = fragmentStorageExoPlayerBinding10.brightnessSwipe;
                                    Intrinsics.d("brightnessSwipe", view11);
                                    view11.setVisibility(8);
                                    FragmentStorageExoPlayerBinding fragmentStorageExoPlayerBinding11 = playerFragment.viewBinding;
                                    if (fragmentStorageExoPlayerBinding11 != null) {
                                        View view12 = fragmentStorageExoPlayerBinding11.volumeSwipe;
                                        Intrinsics.d("volumeSwipe", view12);
                                        view12.setVisibility(8);
                                        SharedPreferences.Editor edit2 = playerFragment.requireContext().getSharedPreferences("appPreference", 0).edit();
                                        // A flag separate from case 0's, so each area's removed
                                        // background is recorded on its own.
                                        edit2.putBoolean("removeVolumeGestureBg", true);
                                        edit2.apply();
                                        FragmentStorageExoPlayerBinding fragmentStorageExoPlayerBinding12 = playerFragment.viewBinding;
                                        if (fragmentStorageExoPlayerBinding12 != null) {
                                            int color2 = ContextCompat.getColor(playerFragment.requireContext(), android.R.color.transparent);
                                            // Clears this area's overlay, volumeOverlay, while
                                            // case 0 clears brightnessOverlay.
                                            View view13 = fragmentStorageExoPlayerBinding12.volumeOverlay;
                                            view13.setBackgroundColor(color2);
                                            // The unlock matches the lock at the start of this
                                            // case through the same fragment name, so the lock
                                            // from this event is undone on the same release event.
                                            String str4 = playerFragment.getFragmentName();
                                            boolean areEqual4 = Intrinsics.areEqual(str4, AllVideosFragment.class.getSimpleName());
                                            Fragment fragment4 = playerFragment.getParentFragment();
                                            if (areEqual4) {
                                                if (!(fragment4 instanceof AllVideosFragment)) {
                                                    fragment4 = null;
                                                }
                                                AllVideosFragment allVideosFragment4 = (AllVideosFragment) fragment4;
                                                if (allVideosFragment4 != null) {
                                                    allVideosFragment4.enablePagingInPortrait();
                                                }
                                            } else if (Intrinsics.areEqual(str4, DownloadVideosFragment.class.getSimpleName())) {
                                                if (!(fragment4 instanceof DownloadVideosFragment)) {
                                                    fragment4 = null;
                                                }
                                                DownloadVideosFragment downloadVideosFragment4 = (DownloadVideosFragment) fragment4;
                                                if (downloadVideosFragment4 != null) {
                                                    downloadVideosFragment4.enablePagerInputIfPortrait();
                                                }
                                            } else if (Intrinsics.areEqual(str4, NewFolderVideosFragment.class.getSimpleName())) {
                                                if (!(fragment4 instanceof NewFolderVideosFragment)) {
                                                    fragment4 = null;
                                                }
                                                NewFolderVideosFragment newFolderVideosFragment4 = (NewFolderVideosFragment) fragment4;
                                                if (newFolderVideosFragment4 != null) {
                                                    newFolderVideosFragment4.restoreSwipeIfPortrait();
                                                }
                                            } else if (Intrinsics.areEqual(str4, WhatsAppBusinessFragment.class.getSimpleName())) {
                                                if (!(fragment4 instanceof WhatsAppBusinessFragment)) {
                                                    fragment4 = null;
                                                }
                                                WhatsAppBusinessFragment whatsAppBusinessFragment4 = (WhatsAppBusinessFragment) fragment4;
                                                if (whatsAppBusinessFragment4 != null) {
                                                    whatsAppBusinessFragment4.unlockPagerIfPortrait();
                                                }
                                            } else if (Intrinsics.areEqual(str4, WhatsAppFragment.class.getSimpleName())) {
                                                if (!(fragment4 instanceof WhatsAppFragment)) {
                                                    fragment4 = null;
                                                }
                                                WhatsAppFragment whatsAppFragment4 = (WhatsAppFragment) fragment4;
                                                if (whatsAppFragment4 != null) {
                                                    whatsAppFragment4.unlockPagerIfPortrait();
                                                }
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                break;
        }
        // Both cases break to here unless a null binding threw on the way.
        return false;
    }
}
