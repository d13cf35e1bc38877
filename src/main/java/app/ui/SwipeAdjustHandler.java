/*
 * Turns a vertical scroll on the browse player into brightness or volume steps: kind 0 adjusts
 * brightness, and any other kind adjusts volume. invoke unboxes its third and fourth arguments as
 * Numbers and passes the second event and the fourth value, as the scroll distance, to
 * handleSwipe. handleSwipe shows one swipe label, hides the other views, and adds the distance to
 * playerFragment.swipeStartValue. That sum carries over between calls until a step of at least one
 * whole unit is applied, and then it resets to 0. Both levels live in AppConstants and stay
 * between 0 and 100.
 */
package app.ui;

import android.media.AudioManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.binding.BrowseExoPlayerBinding;
import app.linkutils.AppConstants;
import b5.S_2;
import J3.a_2;
import X5.i_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class SwipeAdjustHandler extends i6.j_2 implements Function4<Object, Object, Object, Object, Object> {

    public final int kind; // 0 => brightness swipe, otherwise => volume swipe
    public final BrowseExoPlayerFragment playerFragment;

    public SwipeAdjustHandler(
            BrowseExoPlayerFragment browseExoPlayerFragment,
            int kind
    ) {
        super(4);

        this.kind = kind;
        playerFragment = browseExoPlayerFragment;
    }

    /**
     * Beyond the S_2.e call, e2 is not read. The outcome depends on distanceY, swipeStartValue and
     * the stored AppConstants level.
     */
    public final void handleSwipe(MotionEvent e2, float distanceY) {

        switch (this.kind) {

            case 0: // brightness

                S_2.e("e2", e2);
                // Both layouts are hidden and only the brightness label is made visible, so each
                // scroll first clears whatever a previous volume scroll showed.
                BrowseExoPlayerBinding fragmentBrowseExoPlayerBinding3 = playerFragment.binding;
                if (fragmentBrowseExoPlayerBinding3 == null) {
                    S_2.x("binding");
                    throw null;
                }
                fragmentBrowseExoPlayerBinding3.brightnessSwipeLayout.setVisibility(View.GONE);
                BrowseExoPlayerBinding fragmentBrowseExoPlayerBinding4 = playerFragment.binding;
                if (fragmentBrowseExoPlayerBinding4 == null) {
                    S_2.x("binding");
                    throw null;
                }
                fragmentBrowseExoPlayerBinding4.volumeSwipeLayout.setVisibility(View.GONE);
                BrowseExoPlayerBinding fragmentBrowseExoPlayerBinding5 = playerFragment.binding;
                if (fragmentBrowseExoPlayerBinding5 == null) {
                    S_2.x("binding");
                    throw null;
                }
                View textView = fragmentBrowseExoPlayerBinding5.brightnessSwipe;
                S_2.d("brightnessSwipe", textView);
                textView.setVisibility(View.VISIBLE);
                BrowseExoPlayerBinding fragmentBrowseExoPlayerBinding6 = playerFragment.binding;
                if (fragmentBrowseExoPlayerBinding6 == null) {
                    S_2.x("binding");
                    throw null;
                }
                View textView2 = fragmentBrowseExoPlayerBinding6.volumeSwipe;
                S_2.d("volumeSwipe", textView2);
                textView2.setVisibility(View.GONE);

                // The swipe distance accumulates until it is large enough to apply
                if (Math.abs(playerFragment.swipeStartValue += distanceY) >= 5.0f && (int) (playerFragment.swipeStartValue * 0.15f) != 0) {

                    int brightness2;
                    // The cast truncates toward zero, so a sum of 20 gives a step of 3 and a sum
                    // of -20 gives -3. A sum below about 6.67 in size is kept for the next scroll.
                    int increaseBrightness =
                            (int) (playerFragment.swipeStartValue * 0.15f);
                    // coerceIn clamps the new level to 0..100. For example, level 98 with a step
                    // of 3 becomes 100, and the surplus is lost because swipeStartValue is reset
                    // below.
                    AppConstants.brightnessLevel = kotlin.ranges.RangesKt.coerceIn(AppConstants.brightnessLevel + increaseBrightness, 0, 100);
                    BrowseExoPlayerBinding fragmentBrowseExoPlayerBinding7 = playerFragment.binding;
                    if (fragmentBrowseExoPlayerBinding7 == null) {
                        S_2.x("binding");
                        throw null;
                    }
                    TextView textView3 = fragmentBrowseExoPlayerBinding7.brightnessSwipe;
                    textView3.setText(String.valueOf(AppConstants.brightnessLevel));
                    brightness2 = AppConstants.brightnessLevel;
                    // The window is read only after the level and label have changed, so a null
                    // window ends with throw null while those changes stay in place.
                    Window window = playerFragment.window;
                    if (window == null) {
                        S_2.x("window");
                        throw null;
                    }
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    // screenBrightness takes a fraction from 0.0 to 1.0, so level 40 becomes 0.4f
                    // and level 0 becomes 0.0f.
                    attributes.screenBrightness = ((float) brightness2) * 0.01f;
                    Window window2 = playerFragment.window;
                    if (window2 == null) {
                        S_2.x("window");
                        throw null;
                    }
                    window2.setAttributes(attributes);
                    // Resetting only after a step is applied lets short scrolls add up. The
                    // fraction left over from a step is dropped: a sum of 22 gives (int) 3.3 = 3,
                    // and the 0.3 is discarded here.
                    playerFragment.swipeStartValue = 0.0f;
                }
                return;


            default: // volume

                S_2.e("e2", e2);
                // This mirrors the brightness branch, with the volume label as the only swipe view
                // made visible.
                BrowseExoPlayerBinding fragmentBrowseExoPlayerBinding31 = playerFragment.binding;
                if (fragmentBrowseExoPlayerBinding31 == null) {
                    S_2.x("binding");
                    throw null;
                }
                fragmentBrowseExoPlayerBinding31.brightnessSwipeLayout.setVisibility(View.GONE);
                BrowseExoPlayerBinding fragmentBrowseExoPlayerBinding41 = playerFragment.binding;
                if (fragmentBrowseExoPlayerBinding41 == null) {
                    S_2.x("binding");
                    throw null;
                }
                fragmentBrowseExoPlayerBinding41.volumeSwipeLayout.setVisibility(View.GONE);
                BrowseExoPlayerBinding fragmentBrowseExoPlayerBinding51 = playerFragment.binding;
                if (fragmentBrowseExoPlayerBinding51 == null) {
                    S_2.x("binding");
                    throw null;
                }
                View textView4 = fragmentBrowseExoPlayerBinding51.volumeSwipe;
                S_2.d("volumeSwipe", textView4);
                textView4.setVisibility(View.VISIBLE);
                BrowseExoPlayerBinding fragmentBrowseExoPlayerBinding61 = playerFragment.binding;
                if (fragmentBrowseExoPlayerBinding61 == null) {
                    S_2.x("binding");
                    throw null;
                }
                View textView5 = fragmentBrowseExoPlayerBinding61.brightnessSwipe;
                S_2.d("brightnessSwipe", textView5);
                textView5.setVisibility(View.GONE);

                // The swipe distance accumulates until it is large enough to apply
                if (Math.abs(playerFragment.swipeStartValue += distanceY) >= 5.0f && (int) (playerFragment.swipeStartValue * 0.15f) != 0) {

                    int increaseVolume =
                            (int) (playerFragment.swipeStartValue * 0.15f);
                    // The clamp to 0..100 works as in the brightness branch, so the stored level
                    // never leaves that range.
                    AppConstants.volumeLevel = kotlin.ranges.RangesKt.coerceIn(AppConstants.volumeLevel + increaseVolume, 0, 100);
                    AudioManager audioManager2 = playerFragment.audioManager;
                    if (audioManager2 == null) {
                        S_2.x("audioManager");
                        throw null;
                    }

                    // Maps the 0-100 level onto the stream's own range, multiplying before the
                    // integer division. For example, a maximum of 15 at level 50 gives 750 / 100 =
                    // 7, and level 6 gives 90 / 100 = 0.
                    int streamVolumeLevel = (audioManager2.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * AppConstants.volumeLevel) / 100;
                    BrowseExoPlayerBinding fragmentBrowseExoPlayerBinding71 = playerFragment.binding;
                    if (fragmentBrowseExoPlayerBinding71 == null) {
                        S_2.x("binding");
                        throw null;
                    }
                    TextView textView3 = fragmentBrowseExoPlayerBinding71.volumeSwipe;
                    // The label shows the 0-100 level, not the stream index set below.
                    textView3.setText(String.valueOf(AppConstants.volumeLevel));
                    AudioManager audioManager3 = playerFragment.audioManager;
                    if (audioManager3 == null) {
                        S_2.x("audioManager");
                        throw null;
                    }
                    // The flags argument is 0, so neither FLAG_SHOW_UI nor FLAG_PLAY_SOUND is
                    // requested.
                    audioManager3.setStreamVolume(AudioManager.STREAM_MUSIC, streamVolumeLevel, 0);
                    playerFragment.swipeStartValue = 0.0f;
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {

        Unit unit = null;

        // Both cases do the same work; the kind matters only inside handleSwipe.
        switch (this.kind) {

            case 0:

                // The first event and the third number are not used. The third is still unboxed,
                // so a non-Number there throws ClassCastException.
                MotionEvent motionEvent = (MotionEvent) p0;
                MotionEvent motionEvent1 = (MotionEvent) p1;
                ((Number) p2).floatValue();
                handleSwipe(
                       motionEvent1,
                        ((Number) p3).floatValue()
                );
                unit = i_2.a;
                break;


            default:

                MotionEvent motionEvent2 = (MotionEvent) p0;
                MotionEvent motionEvent3 = (MotionEvent) p1;
                ((Number) p2).floatValue();
                handleSwipe(
                        motionEvent3,
                        ((Number) p3).floatValue()
                );
                unit = i_2.a;
        }
        return unit;
    }
}
