/*
 * Dispatches one player gesture per instance, chosen by the action fixed at construction; invoke
 * casts its argument to MotionEvent and passes it to onGesture. Actions 0 and 3 post a repeating
 * PlayerSeekRunnable, with its action 0 or 1 respectively, on a new main-thread handler. Actions 1
 * and 4 run the fragment's single-tap handling. Action 2 and any other value log an add_favourite
 * analytics event and attach the heart animation.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import app.lambda.LambdaBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import support.Intrinsics;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Tap gesture handler for the player: starts rewind or fast play on hold,
 * handles single taps and marks a favourite on double tap.
 */
public final class GestureTapHandler extends LambdaBase implements Function1<Object, Object> {

    public final int action;
    public final VideoPlayerFragment fragment;

    public GestureTapHandler(VideoPlayerFragment videoPlayerFragment, int i) {
        // The 1 given to the base class matches the single parameter of invoke.
        super(1);
        this.action = i;
        this.fragment = videoPlayerFragment;
    }

    public final void onGesture(MotionEvent event) {
        int i = this.action;
        VideoPlayerFragment videoPlayerFragment = this.fragment;
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter("e", event);
                int flag = VideoPlayerFragment.DEFAULT_FLAG;
                // Nothing is scheduled once the fragment has no view or is detached, so a hold on
                // a closing screen does nothing.
                if (videoPlayerFragment.getView() != null && videoPlayerFragment.isAdded()) {
                    // A new handler replaces the stored one on every hold; the runnable reads
                    // gestureHandler again on each run, so it reposts onto whichever handler is
                    // stored at that moment.
                    videoPlayerFragment.setGestureHandler(new Handler(Looper.getMainLooper()));
                    PlayerSeekRunnable playerSeekRunnable = new PlayerSeekRunnable(videoPlayerFragment, 0);
                    videoPlayerFragment.setHideTask(playerSeekRunnable);
                    // Posted with no delay, so the first step runs on the next main-loop turn and
                    // the runnable's own repeat takes over from there.
                    videoPlayerFragment.getGestureHandler().post(playerSeekRunnable);
                }
                return;
            }
            case 1:
                Intrinsics.checkNotNullParameter("it", event);
                VideoPlayerFragment.handleSingleTap2(videoPlayerFragment);
                return;
            case 2: {
                Intrinsics.checkNotNullParameter("it", event);
                Bundle bundle = new Bundle();
                bundle.putString("favourite_ad", "Double_tapped_on_the_screen");
                FirebaseAnalytics firebaseAnalytics = com.bumptech.glide.c_2.b;
                // The event is skipped when that static analytics field is null; the heart
                // animation is attached either way.
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent("add_favourite", bundle);
                }
                VideoPlayerFragment.attachHeartAnimation(videoPlayerFragment);
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter("e", event);
                int flag = VideoPlayerFragment.DEFAULT_FLAG;
                if (videoPlayerFragment.getView() != null && videoPlayerFragment.isAdded()) {
                    videoPlayerFragment.setGestureHandler(new Handler(Looper.getMainLooper()));
                    // Same as action 0, but the runnable's action 1 plays at fast speed instead of
                    // stepping back.
                    PlayerSeekRunnable playerSeekRunnable = new PlayerSeekRunnable(videoPlayerFragment, 1);
                    videoPlayerFragment.setHideTask(playerSeekRunnable);
                    videoPlayerFragment.getGestureHandler().post(playerSeekRunnable);
                }
                return;
            }
            case 4:
                Intrinsics.checkNotNullParameter("it", event);
                VideoPlayerFragment.handleSingleTap2(videoPlayerFragment);
                return;
            default: {
                Intrinsics.checkNotNullParameter("it", event);
                Bundle bundle = new Bundle();
                bundle.putString("favourite_ad", "Double_tapped_on_the_screen");
                FirebaseAnalytics firebaseAnalytics = com.bumptech.glide.c_2.b;
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent("add_favourite", bundle);
                }
                VideoPlayerFragment.attachHeartAnimation(videoPlayerFragment);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // A non-MotionEvent argument raises ClassCastException; the result is Unit.
        onGesture((MotionEvent) obj);
        return unit;
    }
}
