/*
 * Touch listener that reports move events as handled and leaves every other action to the view's
 * own handling.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

public final class MoveTouchListener implements View.OnTouchListener {
    /** Consumes only move events; down, up and all others pass through. */
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = GestureConstants.DEFAULT_GESTURE;
        int action = motionEvent.getAction();
        if (action != 0) {
            if (action != 1) {
                if (action != 2) {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
        // getAction is compared unmasked, so pointer-down and pointer-up events that carry a
        // pointer index also return false.
        return true;
    }
}
