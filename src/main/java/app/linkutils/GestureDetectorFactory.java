/*
 * Builds GestureDetectors for the player screens. The static createDetector wraps its callbacks in
 * a MediaGestureListener. The instance createDetector tracks a brightness or volume level in
 * one-element arrays shared by its listener and its detector subclass, because anonymous classes
 * can only capture effectively final locals. The level is read from the device or window on each
 * down and moved by scrolls, and the start and end callbacks bracket each swipe.
 */
package app.linkutils;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.view.GestureDetector;
import android.view.MotionEvent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class GestureDetectorFactory {
    public static final GestureDetectorFactory INSTANCE = new GestureDetectorFactory();
    public static GestureDetectorFactory instance;

    public static GestureDetector createDetector(Context context, Function4 onScroll, Function1 onLongPress, Function1 onSingleTap, Function1 onDoubleTap) {
        MediaGestureListener listener = new MediaGestureListener(onSingleTap, onDoubleTap, onScroll, onLongPress);
        return new GestureDetector(context, listener);
    }

    /**
     * A detector for the reel pages' brightness and volume strips: a vertical swipe moves the level
     * (0 to 1) from where the control stands, a full screen height for the whole range, upwards to
     * raise it. onStart runs when a swipe begins, onLevel with each new level, onEnd when the finger
     * lifts.
     */
    public GestureDetector createDetector(Context context, Function1 onLevel, SwipeControl control, Function0 onStart, Function0 onEnd) {
        final float[] level = new float[1];
        final boolean[] swiping = new boolean[1];
        // The screen height in pixels is the scale for a full change from 0 to 1.
        final float height = context.getResources().getDisplayMetrics().heightPixels;
        GestureDetector.SimpleOnGestureListener listener = new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Each new touch starts from the live level, so changes made elsewhere between
                // swipes are picked up. Returning true reports the down as handled.
                level[0] = currentLevel(context, control);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (!swiping[0]) {
                    swiping[0] = true;
                    onStart.invoke();
                }
                // distanceY is the previous y minus the current y, so moving up adds to the level.
                // Example: with height 2000 and level 0.5, a finger 200 pixels higher gives 0.6;
                // results are clamped to 0 and 1.
                level[0] = Math.max(0f, Math.min(1f, level[0] + distanceY / height));
                onLevel.invoke(level[0]);
                return true;
            }
        };
        return new GestureDetector(context, listener) {
            @Override
            public boolean onTouchEvent(MotionEvent event) {
                // The end check runs after the detector has seen the event, and only for a gesture
                // that scrolled, so a plain tap never calls onEnd.
                boolean handled = super.onTouchEvent(event);
                int action = event.getActionMasked();
                if (swiping[0] && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
                    swiping[0] = false;
                    onEnd.invoke();
                }
                return handled;
            }
        };
    }

    private static float currentLevel(Context context, SwipeControl control) {
        if (control == SwipeControl.VOLUME) {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            // The cast before the division keeps the fraction: volume 7 of 15 gives about 0.47,
            // not 0.
            return (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        }
        float brightness = context instanceof Activity ? ((Activity) context).getWindow().getAttributes().screenBrightness : -1f;
        // Window brightness is negative when no override is set, as is the -1 used for a
        // non-activity context. In both cases the level starts at the middle, 0.5.
        return brightness < 0f ? 0.5f : brightness;
    }
}
