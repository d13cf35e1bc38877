package app.linkutils;

import android.content.Context;
import android.view.GestureDetector;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class GestureDetectorFactory {
    public static final GestureDetectorFactory INSTANCE = new GestureDetectorFactory();
    public static GestureDetectorFactory instance;

    /**
     * The parameter order here differs from MediaGestureListener's constructor, which takes single
     * tap, double tap, scroll, long press.
     */
    public static GestureDetector createDetector(Context context, Function4 onScroll, Function1 onLongPress, Function1 onSingleTap, Function1 onDoubleTap) {
        MediaGestureListener listener = new MediaGestureListener(onSingleTap, onDoubleTap, onScroll, onLongPress);
        return new GestureDetector(context, listener);
    }
}
