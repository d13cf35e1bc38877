package app.crashlytics;

import android.view.MotionEvent;
import android.view.View;

import app.ui.VideoOptionsFragment;

/**
 * The options sheet's rating row (kind 4): each touch or drag sets the rating from the finger's x
 * position through VideoOptionsFragment.updateStarRating, and the row keeps the gesture.
 */
public final class StarTouchListener implements View.OnTouchListener {
    public final int kind;
    public final VideoOptionsFragment fragment;

    public StarTouchListener(int kind, VideoOptionsFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            fragment.updateStarRating(motionEvent.getX());
        }
        return true;
    }
}
