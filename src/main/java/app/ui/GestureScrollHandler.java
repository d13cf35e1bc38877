/*
 * Turns scroll gestures on the video player into brightness or volume changes, choosing the branch
 * from the action fixed at construction. invoke unboxes the gesture arguments and calls onScroll.
 * onScroll shows one swipe label, hides the other, and adds the scroll distance to the fragment's
 * cachedFraction accumulator. Once that sum yields a whole step, the level in AppConstants is
 * moved, clamped to 0..100, shown in the label and applied to the window or the music stream, and
 * the accumulator is reset. Both branches share that one accumulator and read viewBinding, window
 * and audioManager from the fragment, raising an uninitialized-property error when any of them is
 * null.
 */
package app.ui;

import android.media.AudioManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.binding.FragmentStorageExoPlayerBinding;
import app.lambda.LambdaBase;
import app.linkutils.AppConstants;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.ranges.RangesKt;
import support.Intrinsics;

/**
 * Scroll gesture handler: action 0 changes the screen brightness, any other action changes the media volume.
 */
public final class GestureScrollHandler extends LambdaBase implements Function4<Object, Object, Object, Object, Object> {

    public final int action;
    /**
     * Owner of the state each scroll reads and writes: the cachedFraction accumulator, the view
     * binding, the window and the audio manager.
     */
    public final VideoPlayerFragment fragment;

    public GestureScrollHandler(VideoPlayerFragment videoPlayerFragment, int i) {
        // The 4 given to the base class matches the four parameters of invoke.
        super(4);
        this.action = i;
        this.fragment = videoPlayerFragment;
    }

    public final void onScroll(MotionEvent e2, float distance) {
        int i = this.action;
        VideoPlayerFragment videoPlayerFragment = this.fragment;
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter("e2", e2);
                videoPlayerFragment.hideProgressViews("setGesture() | gestureDetectorCompat1 && onScroll");
                FragmentStorageExoPlayerBinding binding = videoPlayerFragment.getViewBinding();
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                // Shows the brightness label and hides the volume label, so only the indicator for
                // this gesture is on screen.
                View brightnessSwipe = binding.brightnessSwipe;
                Intrinsics.checkNotNullExpressionValue("brightnessSwipe", brightnessSwipe);
                brightnessSwipe.setVisibility(View.VISIBLE);
                FragmentStorageExoPlayerBinding binding2 = videoPlayerFragment.getViewBinding();
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                View volumeSwipe = binding2.volumeSwipe;
                Intrinsics.checkNotNullExpressionValue("volumeSwipe", volumeSwipe);
                volumeSwipe.setVisibility(View.GONE);
                // Positive distance raises the pending change and negative lowers it, and small
                // moves add up across calls. A sum of 6 passes the 5.0 test, but 6 × 0.15 = 0.9
                // truncates to 0, so nothing is applied and the sum is kept.
                videoPlayerFragment.setCachedFraction(videoPlayerFragment.getCachedFraction() + distance);
                // Apply the accumulated swipe once it passes the threshold
                if (Math.abs(videoPlayerFragment.getCachedFraction()) >= 5.0f && (int) (videoPlayerFragment.getCachedFraction() * 0.15f) != 0) {
                    // Applied as 0.15 per unit of accumulated distance, truncated toward zero: a
                    // sum of 20 adds 3. A sum too small to add a whole step is kept for the next scroll.
                    int level = AppConstants.brightnessLevel + (int) (videoPlayerFragment.getCachedFraction() * 0.15f);
                    AppConstants.brightnessLevel = level;
                    // The stored level ends clamped: 98 plus a step of 4 leaves 100, and 2 minus 3
                    // leaves 0.
                    AppConstants.brightnessLevel = RangesKt.coerceIn(level, 0, 100);
                    FragmentStorageExoPlayerBinding binding3 = videoPlayerFragment.getViewBinding();
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                        throw null;
                    }
                    // The label shows the 0..100 level, not the window value.
                    binding3.brightnessSwipe.setText(String.valueOf(AppConstants.brightnessLevel));
                    // Scales the level to the 0.0–1.0 range of screenBrightness: level 40 gives
                    // 0.4.
                    float f = AppConstants.brightnessLevel * 0.01f;
                    Window window = videoPlayerFragment.getWindow();
                    if (window == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("window");
                        throw null;
                    }
                    // The new brightness only takes effect once the edited attributes are passed
                    // back through setAttributes below.
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    attributes.screenBrightness = f;
                    Window window2 = videoPlayerFragment.getWindow();
                    if (window2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("window");
                        throw null;
                    }
                    window2.setAttributes(attributes);
                    // Resetting drops any remainder: a sum of 10 applies 1 step (1.5 truncated),
                    // and the leftover 0.5 is lost rather than carried.
                    videoPlayerFragment.setCachedFraction(0.0f);
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter("e2", e2);
                videoPlayerFragment.hideProgressViews("setGesture() | gestureDetectorCompat1 && onScroll");
                FragmentStorageExoPlayerBinding binding = videoPlayerFragment.getViewBinding();
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                // Mirror of the brightness branch: here the volume label is shown and the
                // brightness label hidden.
                View volumeSwipe = binding.volumeSwipe;
                Intrinsics.checkNotNullExpressionValue("volumeSwipe", volumeSwipe);
                volumeSwipe.setVisibility(View.VISIBLE);
                FragmentStorageExoPlayerBinding binding2 = videoPlayerFragment.getViewBinding();
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                View brightnessSwipe = binding2.brightnessSwipe;
                Intrinsics.checkNotNullExpressionValue("brightnessSwipe", brightnessSwipe);
                brightnessSwipe.setVisibility(View.GONE);
                // Uses the same cachedFraction as the brightness branch, so on one fragment a sum
                // left over from a brightness scroll is added to here.
                videoPlayerFragment.setCachedFraction(videoPlayerFragment.getCachedFraction() + distance);
                // Apply the accumulated swipe once it passes the threshold
                if (Math.abs(videoPlayerFragment.getCachedFraction()) >= 5.0f && (int) (videoPlayerFragment.getCachedFraction() * 0.15f) != 0) {
                    // Steps work as for brightness, 0.15 per unit of distance truncated toward
                    // zero, then the next line clamps the level to 0..100.
                    int level = AppConstants.volumeLevel + (int) (videoPlayerFragment.getCachedFraction() * 0.15f);
                    AppConstants.volumeLevel = level;
                    AppConstants.volumeLevel = RangesKt.coerceIn(level, 0, 100);
                    AudioManager audioManager = videoPlayerFragment.getAudioManager();
                    if (audioManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("audioManager");
                        throw null;
                    }
                    int volume = AppConstants.volumeLevel;
                    // Maps the 0..100 level onto the stream's own index range with integer
                    // division: with a maximum of 15 and level 50, 15 × 50 / 100 = 7.
                    int streamVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * volume / 100;
                    FragmentStorageExoPlayerBinding binding3 = videoPlayerFragment.getViewBinding();
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                        throw null;
                    }
                    // Shows the 0..100 level, not the stream index set below.
                    binding3.volumeSwipe.setText(String.valueOf(volume));
                    AudioManager audioManager2 = videoPlayerFragment.getAudioManager();
                    if (audioManager2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("audioManager");
                        throw null;
                    }
                    // Flags 0 sets the music stream without asking the system to show its own
                    // volume panel.
                    audioManager2.setStreamVolume(AudioManager.STREAM_MUSIC, streamVolume, 0);
                    videoPlayerFragment.setCachedFraction(0.0f);
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Non-MotionEvent values in the first two arguments raise ClassCastException. Only the
        // second event and the fourth argument, as a float, reach onScroll, and the call returns
        // Unit.
        Unit unit = Unit.INSTANCE;
        MotionEvent e1 = (MotionEvent) obj;
        MotionEvent e2 = (MotionEvent) obj2;
        ((Number) obj3).floatValue();
        onScroll(e2, ((Number) obj4).floatValue());
        return unit;
    }
}
