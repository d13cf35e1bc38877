/*
 * A Runnable bound to one WelcomeActivity whose run() branches on actionId. Both branches pass the
 * activity to b5.S_2.e and read WelcomeActivity.DEFAULT_ZERO into a local. Case 0 touches views,
 * so it must run on the main thread.
 */
package app.browser.cache;

import app.binding.ActivityWelcomeBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixnodex.videoplayer.hd.view.activity.WelcomeActivity;

/**
 * actionId 0 marks the ad finished and stops the shimmer. Any other id does nothing
 * after the b5.S_2.e check. Case 0 matches WelcomeNavigationAction cases 0 and 1; keep them in
 * step.
 */
public final class WelcomeRunnable implements Runnable {

    public final int actionId;

    public final WelcomeActivity activity;

    public WelcomeRunnable(WelcomeActivity welcomeActivity, int actionId) {
        this.actionId = actionId;
        this.activity = welcomeActivity;
    }

    @Override
    public final void run() {
        switch (this.actionId) {
            case 0:
                WelcomeActivity welcomeActivity = this.activity;
                int defaultZero = WelcomeActivity.DEFAULT_ZERO;
                b5.S_2.e("this$0", welcomeActivity);
                // The flag is set first and the binding read second, so a null binding throws with
                // isAdFinished already true.
                welcomeActivity.isAdFinished = true;
                ActivityWelcomeBinding activityWelcomeBinding = welcomeActivity.binding;
                if (activityWelcomeBinding == null) {
                    b5.S_2.x("binding");
                    throw null;
                }
                ((ShimmerFrameLayout) activityWelcomeBinding.shimmerLayout.shimmerContainerNative).stopShimmer();
                ActivityWelcomeBinding activityWelcomeBinding2 = welcomeActivity.binding;
                // binding is read again before hideShimmer; if it became null after stopShimmer,
                // the else branch throws without hiding.
                if (activityWelcomeBinding2 != null) {
                    ((ShimmerFrameLayout) activityWelcomeBinding2.shimmerLayout.shimmerContainerNative).hideShimmer();
                    return;
                } else {
                    b5.S_2.x("binding");
                    throw null;
                }
            default:
                WelcomeActivity welcomeActivity2 = this.activity;
                int defaultZeroValue = WelcomeActivity.DEFAULT_ZERO;
                b5.S_2.e("this$0", welcomeActivity2);
                return;
        }
    }
}
