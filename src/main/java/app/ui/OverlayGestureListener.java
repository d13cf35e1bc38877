/*
 * Forwards every gesture-overlay callback (start, each move, end and cancel) unchanged to
 * HomeFragment.onSwipeTouch with the stored fragment. The swipe handling therefore sees all phases
 * alike and can tell them apart only from the MotionEvent itself.
 */
package app.ui;

import android.gesture.GestureOverlayView;
import android.view.MotionEvent;

public final class OverlayGestureListener implements GestureOverlayView.OnGestureListener {
    /**
     * Fragment passed as the first argument on every forward; the overlay view argument is never
     * passed on.
     */
    public final HomeFragment target;

    public OverlayGestureListener(HomeFragment homeFragment) {
        this.target = homeFragment;
    }

    @Override
    public final void onGesture(GestureOverlayView gestureOverlayView, MotionEvent motionEvent) {
        HomeFragment.onSwipeTouch(this.target, motionEvent);
    }

    @Override
    public final void onGestureCancelled(GestureOverlayView gestureOverlayView, MotionEvent motionEvent) {
        HomeFragment.onSwipeTouch(this.target, motionEvent);
    }

    @Override
    public final void onGestureEnded(GestureOverlayView gestureOverlayView, MotionEvent motionEvent) {
        HomeFragment.onSwipeTouch(this.target, motionEvent);
    }

    @Override
    public final void onGestureStarted(GestureOverlayView gestureOverlayView, MotionEvent motionEvent) {
        HomeFragment.onSwipeTouch(this.target, motionEvent);
    }
}
