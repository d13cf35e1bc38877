/*
 * Animator callbacks for two kinds of animation, chosen by type. Types 0 to 2 hold a
 * ConstraintLayout and a LottieAnimationView and act only when the animation ends: they remove the
 * view from the layout and clear the static field com.bumptech.glide.e_2.J. Type 3 comes from the
 * second constructor and reacts to start and repeat only. Start zeroes N on the drawable object,
 * and each repeat either counts itself in N or restarts the animator.
 */
package app.ui;

import android.animation.Animator;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class AnimatorCallbackListener implements Animator.AnimatorListener {
    /**
     * The first constructor must get 0, 1 or 2. Any other value sends onAnimationRepeat into the
     * default branch, whose casts need the objects from the second constructor.
     */
    public final int type;
    /**
     * Typed as Object so that one field can hold either the ConstraintLayout or the D1.c_2 ring.
     */
    public final Object parent;
    public final Object view;

    public AnimatorCallbackListener(int i, ConstraintLayout constraintLayout, LottieAnimationView lottieAnimationView) {
        this.type = i;
        this.parent = constraintLayout;
        this.view = lottieAnimationView;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (this.type) {
            case 0:
                b5.S_2.e("p0", animator);
                break;
            case 1:
                b5.S_2.e("p0", animator);
                break;
            case 2:
                b5.S_2.e("p0", animator);
                break;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        LottieAnimationView lottieAnimationView;
        ConstraintLayout constraintLayout;
        switch (this.type) {
            case 0:
                b5.S_2.e("p0", animator);
                constraintLayout = (ConstraintLayout) this.parent;
                lottieAnimationView = (LottieAnimationView) this.view;
                // The same in types 0 to 2. This pairs with LottieLayoutListener, which attaches
                // this listener once it has started playback.
                constraintLayout.removeView(lottieAnimationView);
                com.bumptech.glide.e_2.J = null;
                break;
            case 1:
                b5.S_2.e("p0", animator);
                constraintLayout = (ConstraintLayout) this.parent;
                lottieAnimationView = (LottieAnimationView) this.view;
                constraintLayout.removeView(lottieAnimationView);
                com.bumptech.glide.e_2.J = null;
                break;
            case 2:
                b5.S_2.e("p0", animator);
                constraintLayout = (ConstraintLayout) this.parent;
                lottieAnimationView = (LottieAnimationView) this.view;
                constraintLayout.removeView(lottieAnimationView);
                com.bumptech.glide.e_2.J = null;
                break;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        switch (this.type) {
            case 0:
                b5.S_2.e("p0", animator);
                break;
            case 1:
                b5.S_2.e("p0", animator);
                break;
            case 2:
                b5.S_2.e("p0", animator);
                break;
            default:
                // Reached by type 3 and by any value outside 0 to 2.
                D1.d_2 drawable = (D1.d_2) this.view;
                D1.c_2 ring = (D1.c_2) this.parent;
                drawable.a(1.0f, ring, true);
                // k, l and m take the current e, f and g before a(...) receives the next index.
                ring.k = ring.e;
                ring.l = ring.f;
                ring.m = ring.g;
                // The index wraps by the length of i: with j at 3 and four entries, (3 + 1) % 4 =
                // 0. An empty i makes the modulo throw ArithmeticException.
                ring.a((ring.j + 1) % ring.i.length);
                // When O is set, the animator restarts at 1332 ms and n is cleared. Otherwise N
                // grows by one for each repeat.
                if (drawable.O) {
                    drawable.O = false;
                    animator.cancel();
                    animator.setDuration(1332L);
                    animator.start();
                    if (ring.n) {
                        ring.n = false;
                        break;
                    }
                } else {
                    drawable.N += 1.0f;
                    break;
                }
                break;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.type) {
            case 0:
                b5.S_2.e("p0", animator);
                break;
            case 1:
                b5.S_2.e("p0", animator);
                break;
            case 2:
                b5.S_2.e("p0", animator);
                break;
            default:
                ((D1.d_2) this.view).N = 0.0f;
                break;
        }
    }

    /**
     * Pairs the drawable and ring under type 3, the only type that reaches the default branches.
     */
    public AnimatorCallbackListener(D1.d_2 drawable, D1.c_2 ring) {
        this.type = 3;
        this.view = drawable;
        this.parent = ring;
    }
}
