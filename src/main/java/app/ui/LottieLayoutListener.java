/*
 * All three branches run the same steps and differ only in the type passed on to
 * AnimatorCallbackListener, so both classes must be kept in step when a type is added.
 */
package app.ui;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * One-shot layout hook for a Lottie view. After the first layout pass it centres the view, plays
 * it and attaches an AnimatorCallbackListener of the same type. That listener removes the view
 * from the layout when its animation ends.
 */
public final class LottieLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Values 0 and 1 keep their number when passed on, and any other value becomes type 2.
     */
    public final int type;
    public final LottieAnimationView view;
    public final ConstraintLayout layout;

    public LottieLayoutListener(int i, ConstraintLayout constraintLayout, LottieAnimationView lottieAnimationView) {
        this.type = i;
        this.view = lottieAnimationView;
        this.layout = constraintLayout;
    }

    @Override
    public final void onGlobalLayout() {
        LottieAnimationView lottieAnimationView;
        ConstraintLayout constraintLayout;
        LottieAnimationView lottieAnimationView2;
        ConstraintLayout constraintLayout2;
        LottieAnimationView lottieAnimationView3;
        ConstraintLayout constraintLayout3;
        switch (this.type) {
            case 0:
                lottieAnimationView = this.view;
                constraintLayout = this.layout;
                // Removed first because global layout fires on every layout pass of the tree. Left
                // in place, each later pass would set the params again and replay the animation.
                lottieAnimationView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // -2 is WRAP_CONTENT on both axes, and gravity 17 is Gravity.CENTER.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
                layoutParams.gravity = 17;
                lottieAnimationView.setLayoutParams(layoutParams);
                // Playback starts before the listener is attached. The listener acts only when the
                // animation ends, and that comes afterwards.
                lottieAnimationView.playAnimation();
                AnimatorCallbackListener animatorCallbackListener = new AnimatorCallbackListener(0, constraintLayout, lottieAnimationView);
                lottieAnimationView.addAnimatorListener(animatorCallbackListener);
                return;
            case 1:
                lottieAnimationView2 = this.view;
                constraintLayout2 = this.layout;
                lottieAnimationView2.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(-2, -2);
                layoutParams2.gravity = 17;
                lottieAnimationView2.setLayoutParams(layoutParams2);
                lottieAnimationView2.playAnimation();
                AnimatorCallbackListener animatorCallbackListener2 = new AnimatorCallbackListener(1, constraintLayout2, lottieAnimationView2);
                lottieAnimationView2.addAnimatorListener(animatorCallbackListener2);
                return;
            default:
                lottieAnimationView3 = this.view;
                constraintLayout3 = this.layout;
                lottieAnimationView3.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                FrameLayout.LayoutParams layoutParams3 = new FrameLayout.LayoutParams(-2, -2);
                layoutParams3.gravity = 17;
                lottieAnimationView3.setLayoutParams(layoutParams3);
                lottieAnimationView3.playAnimation();
                AnimatorCallbackListener animatorCallbackListener3 = new AnimatorCallbackListener(2, constraintLayout3, lottieAnimationView3);
                lottieAnimationView3.addAnimatorListener(animatorCallbackListener3);
                return;
        }
    }
}
