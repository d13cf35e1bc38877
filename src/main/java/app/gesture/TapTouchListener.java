package app.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.ui.VideoPlayerFragment;

/**
 * Touch listener of a player page's root: every event goes to the page's gesture detector, so a
 * tap plays or pauses, a double tap adds the favourite and a long press hides the controls. Kind 3
 * is the stored-video page (VideoPlayerFragment). The touch is always consumed.
 */
public final class TapTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object host;

    public TapTouchListener(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        GestureDetector gestureDetector = ((VideoPlayerFragment) this.host).getGestureDetector();
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(motionEvent);
        }
        return true;
    }
}
