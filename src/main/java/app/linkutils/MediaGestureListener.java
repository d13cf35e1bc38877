/*
 * Passes single taps, double taps, scrolls and long presses from a GestureDetector to the
 * callbacks it was built with. Flings and show-press events are ignored.
 */
package app.linkutils;

import android.view.GestureDetector;
import android.view.MotionEvent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class MediaGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final Function1 onSingleTapListener;
    public final Function1 onDoubleTapListener;
    public final Function4 onScrollListener;
    public final Function1 onLongPressListener;

    public MediaGestureListener(Function1 callback, Function1 callback2, Function4 scrollListener, Function1 longPressListener) {
        this.onSingleTapListener = callback;
        this.onDoubleTapListener = callback2;
        this.onScrollListener = scrollListener;
        this.onLongPressListener = longPressListener;
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        // Returning true reports the down as handled through the detector's onTouchEvent, so a
        // view passing that result on keeps getting the gesture's moves.
        return true;
    }

    @Override
    public final void onShowPress(MotionEvent e) {
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        // onSingleTapUp also fires for the first tap of a double tap, so in that case this
        // callback runs before onDoubleTapListener.
        this.onSingleTapListener.invoke(e);
        return true;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        this.onDoubleTapListener.invoke(e);
        return true;
    }

    @Override
    public final boolean onScroll(MotionEvent p0, MotionEvent p1, float p2, float p3) {
        // The float distances are boxed to Float to fit Function4's object parameters.
        this.onScrollListener.invoke(p0, p1, Float.valueOf(p2), Float.valueOf(p3));
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent p0, MotionEvent p1, float p2, float p3) {
        // Returning false leaves flings unhandled.
        return false;
    }

    @Override
    public final void onLongPress(MotionEvent e) {
        this.onLongPressListener.invoke(e);
    }
}
