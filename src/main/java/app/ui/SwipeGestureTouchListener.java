/*
 * Touch listener for BrowseExoPlayerFragment's gesture areas that passes each event to a
 * GestureDetector while holding off page swipes in the parent. On every event it hides the swipe
 * view of the other side, turns off user input on the parent BrowseVideosFragment's viewPager and
 * feeds the detector. When the gesture ends it hides both swipe views, stores a true flag in
 * appPreference, makes one overlay transparent and calls allowPageSwipe on the parent. onTouch
 * always returns false, so the event is never consumed here.
 */
package app.ui;

import android.content.SharedPreferences;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.binding.BrowseExoPlayerBinding;
import app.binding.BrowseVideosBinding;
import androidx.core.content.ContextCompat;

/**
 * Two variants chosen by id. 0 records removeBrightNessGestureBg and clears brightnessOverlay; any
 * other id records removeVolumeGestureBg and clears volumeOverlay.
 */
public final class SwipeGestureTouchListener implements View.OnTouchListener {

    public final int id;
    public final BrowseExoPlayerFragment fragment;
    /**
     * Receives every event, including the one that ends the gesture.
     */
    public final GestureDetector detector;

    public SwipeGestureTouchListener(BrowseExoPlayerFragment fragment, GestureDetector detector, int i) {

        this.id = i;
        this.fragment = fragment;
        this.detector = detector;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {

        int id = this.id;
        GestureDetector gestureDetector = this.detector;
        BrowseExoPlayerFragment browseExoPlayerFragment = this.fragment;

        switch (id) {

            case 0:
                int i = BrowseExoPlayerFragment.defaultPosition;
                b5.S_2.e("this$0", browseExoPlayerFragment);
                b5.S_2.e("$gestureDetectorCompat1", gestureDetector);
                BrowseExoPlayerBinding browseExoBinding = browseExoPlayerFragment.binding;
                if (browseExoBinding == null) {
                    b5.S_2.x("binding");
                    throw null;
                }
                // At the start of every event in this variant the volume swipe view is hidden,
                // leaving only the brightness side.
                View view2 = browseExoBinding.volumeSwipe;
                b5.S_2.d("volumeSwipe", view2);
                view2.setVisibility(View.GONE);
                // The parent is used only when it is a BrowseVideosFragment; under any other
                // parent the pager steps are skipped, and the detector still runs.
                Fragment fragment = browseExoPlayerFragment.getParentFragment();
                BrowseVideosFragment browseVideosFragment = fragment instanceof BrowseVideosFragment ? (BrowseVideosFragment) fragment : null;
                if (browseVideosFragment != null) {
                    BrowseVideosBinding browseVideosBinding = browseVideosFragment.binding;
                    if (browseVideosBinding != null) {
                        // Turned off on every event, so the pager cannot take over a swipe made on
                        // this control.
                        browseVideosBinding.viewPager.setUserInputEnabled(false);
                    } else {
                        b5.S_2.x("binding");
                        throw null;
                    }
                }
                // The detector sees the event before the end check, so the final event of a
                // gesture also reaches it.
                gestureDetector.onTouchEvent(motionEvent);
                int actionMasked = motionEvent.getActionMasked();
                // Masked actions 1, 3 and 6 are MotionEvent.ACTION_UP, ACTION_CANCEL and
                // ACTION_POINTER_UP. Lifting one of two fingers therefore gives 6 and already
                // counts as the end.
                if (actionMasked == 1 || actionMasked == 3 || actionMasked == 6) {
                    BrowseExoPlayerBinding browseExoBinding2 = browseExoPlayerFragment.binding;
                    if (browseExoBinding2 == null) {
                        b5.S_2.x("binding");
                        throw null;
                    }
                    View view3 = browseExoBinding2.brightnessSwipe;
                    b5.S_2.d("brightnessSwipe", view3);
                    view3.setVisibility(View.GONE);

                    BrowseExoPlayerBinding browseExoBinding3 = browseExoPlayerFragment.binding;
                    if (browseExoBinding3 == null) {
                        b5.S_2.x("binding");
                        throw null;
                    }
                    View view4 = browseExoBinding3.volumeSwipe;
                    b5.S_2.d("volumeSwipe", view4);
                    view4.setVisibility(View.GONE);
                    // Mode 0 is Context.MODE_PRIVATE; apply writes in the background, so the touch
                    // thread does not wait on disk.
                    SharedPreferences.Editor editorEdit = browseExoPlayerFragment.requireContext().getSharedPreferences("appPreference", 0).edit();
                    editorEdit.putBoolean("removeBrightNessGestureBg", true);
                    editorEdit.apply();
                    BrowseExoPlayerBinding browseExoBinding4 = browseExoPlayerFragment.binding;
                    if (browseExoBinding4 == null) {
                        b5.S_2.x("binding");
                        throw null;
                    }
                    // The overlay turns transparent at once, apart from the stored flag.
                    browseExoBinding4.brightnessOverlay.setBackgroundColor(ContextCompat.getColor(browseExoPlayerFragment.requireContext(), android.R.color.transparent));
                    Fragment fragment2 = browseExoPlayerFragment.getParentFragment();
                    BrowseVideosFragment browseVideosFragment2 = fragment2 instanceof BrowseVideosFragment ? (BrowseVideosFragment) fragment2 : null;
                    if (browseVideosFragment2 != null) {
                        // Re-enables the page swipes turned off at the start. With no
                        // BrowseVideosFragment parent none were turned off, so nothing is needed.
                        browseVideosFragment2.allowPageSwipe();
                    }
                }
                // false leaves the event unconsumed, so the view's own touch handling still runs.
                return false;

            default:
                // Mirror of case 0 with the sides swapped: brightnessSwipe is hidden on every
                // event, and the end of the gesture stores removeVolumeGestureBg and clears
                // volumeOverlay.
                int i2 = BrowseExoPlayerFragment.defaultPosition;
                b5.S_2.e("this$0", browseExoPlayerFragment);
                b5.S_2.e("$gestureDetectorCompat2", gestureDetector);
                BrowseExoPlayerBinding browseExoBinding5 = browseExoPlayerFragment.binding;
                if (browseExoBinding5 == null) {
                    b5.S_2.x("binding");
                    throw null;
                }
                View view5 = browseExoBinding5.brightnessSwipe;
                b5.S_2.d("brightnessSwipe", view5);
                view5.setVisibility(View.GONE);
                Fragment fragment3 = browseExoPlayerFragment.getParentFragment();
                BrowseVideosFragment browseVideosFragment3 = fragment3 instanceof BrowseVideosFragment ? (BrowseVideosFragment) fragment3 : null;
                if (browseVideosFragment3 != null) {
                    BrowseVideosBinding browseVideosBinding2 = browseVideosFragment3.binding;
                    if (browseVideosBinding2 != null) {
                        browseVideosBinding2.viewPager.setUserInputEnabled(false);
                    } else {
                        b5.S_2.x("binding");
                        throw null;
                    }
                }
                gestureDetector.onTouchEvent(motionEvent);
                int actionMasked2 = motionEvent.getActionMasked();
                if (actionMasked2 == 1 || actionMasked2 == 3 || actionMasked2 == 6) {
                    BrowseExoPlayerBinding browseExoBinding6 = browseExoPlayerFragment.binding;
                    if (browseExoBinding6 == null) {
                        b5.S_2.x("binding");
                        throw null;
                    }
                    // Both swipe views are hidden at the end in either variant, so neither stays
                    // visible after release.
                    View view6 = browseExoBinding6.brightnessSwipe;
                    b5.S_2.d("brightnessSwipe", view6);
                    view6.setVisibility(View.GONE);

                    BrowseExoPlayerBinding browseExoBinding7 = browseExoPlayerFragment.binding;
                    if (browseExoBinding7 == null) {
                        b5.S_2.x("binding");
                        throw null;
                    }
                    View view7 = browseExoBinding7.volumeSwipe;
                    b5.S_2.d("volumeSwipe", view7);
                    view7.setVisibility(View.GONE);
                    SharedPreferences.Editor editorEdit2 = browseExoPlayerFragment.requireContext().getSharedPreferences("appPreference", 0).edit();
                    editorEdit2.putBoolean("removeVolumeGestureBg", true);
                    editorEdit2.apply();
                    BrowseExoPlayerBinding browseExoBinding8 = browseExoPlayerFragment.binding;
                    if (browseExoBinding8 == null) {
                        b5.S_2.x("binding");
                        throw null;
                    }
                    browseExoBinding8.volumeOverlay.setBackgroundColor(ContextCompat.getColor(browseExoPlayerFragment.requireContext(), android.R.color.transparent));
                    Fragment fragment4 = browseExoPlayerFragment.getParentFragment();
                    BrowseVideosFragment browseVideosFragment4 = fragment4 instanceof BrowseVideosFragment ? (BrowseVideosFragment) fragment4 : null;
                    if (browseVideosFragment4 != null) {
                        browseVideosFragment4.allowPageSwipe();
                    }
                }
                // As in case 0, the event is left for the view's own handling.
                return false;
        }
    }
}
