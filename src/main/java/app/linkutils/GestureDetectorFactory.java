package app.linkutils;

import android.content.Context;
import android.view.GestureDetector;

import callbacks.Callback;
import callbacks.ScrollListener;

public final class GestureDetectorFactory {
    public static final GestureDetectorFactory INSTANCE = new GestureDetectorFactory();
    public static GestureDetectorFactory instance;

    /**
     * The parameter order here differs from MediaGestureListener's constructor, which takes single
     * tap, double tap, scroll, long press.
     */
    public static GestureDetector createDetector(Context context, ScrollListener onScroll, Callback onLongPress, Callback onSingleTap, Callback onDoubleTap) {
        MediaGestureListener listener = new MediaGestureListener(onSingleTap, onDoubleTap, onScroll, onLongPress);
        return new GestureDetector(context, listener);
    }
}
