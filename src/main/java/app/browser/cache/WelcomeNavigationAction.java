/*
 * Wraps one WelcomeActivity step as a callback: c() hands off to perform for every actionId and
 * returns the kotlin Unit value. The shimmer branches read the activity's binding again before
 * each view call and end in b5.S_2.x and throw null when it is null. The navigation branch never
 * reads binding, so it still works when binding is null.
 */
package app.browser.cache;

import android.content.Intent;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixnodex.videoplayer.hd.view.activity.DashboardActivity;
import com.ixnodex.videoplayer.hd.view.activity.WelcomeActivity;
import app.binding.ActivityWelcomeBinding;

/**
 * actionId 0 and 1 both mark the ad finished and stop the shimmer. Any other id opens
 * DashboardActivity and finishes this activity.
 */
public final class WelcomeNavigationAction extends i6.j_2 implements h6.a_2 {

    /**
     * Chosen by the creator; 0 and 1 behave the same, so the only split is shimmer handling versus
     * navigation.
     */
    public final int actionId;

    public final WelcomeActivity activity;

    public WelcomeNavigationAction(WelcomeActivity welcomeActivity, int actionId) {
        super(0);
        this.actionId = actionId;
        this.activity = welcomeActivity;
    }

    public final void perform() {
        switch (this.actionId) {
            case 0:
                // isAdFinished is set before the binding check, so it stays true even if the
                // shimmer calls below throw.
                this.activity.isAdFinished = true;
                ActivityWelcomeBinding activityWelcomeBinding = this.activity.binding;
                if (activityWelcomeBinding == null) {
                    b5.S_2.x("binding");
                    throw null;
                }
                ((ShimmerFrameLayout) activityWelcomeBinding.shimmerLayout.shimmerContainerNative).stopShimmer();
                ActivityWelcomeBinding activityWelcomeBinding2 = this.activity.binding;
                if (activityWelcomeBinding2 == null) {
                    b5.S_2.x("binding");
                    throw null;
                }
                ((ShimmerFrameLayout) activityWelcomeBinding2.shimmerLayout.shimmerContainerNative).hideShimmer();
                return;
            case 1:
                this.activity.isAdFinished = true;
                ActivityWelcomeBinding activityWelcomeBinding3 = this.activity.binding;
                if (activityWelcomeBinding3 == null) {
                    b5.S_2.x("binding");
                    throw null;
                }
                ((ShimmerFrameLayout) activityWelcomeBinding3.shimmerLayout.shimmerContainerNative).stopShimmer();
                ActivityWelcomeBinding activityWelcomeBinding4 = this.activity.binding;
                if (activityWelcomeBinding4 == null) {
                    b5.S_2.x("binding");
                    throw null;
                }
                ((ShimmerFrameLayout) activityWelcomeBinding4.shimmerLayout.shimmerContainerNative).hideShimmer();
                return;
            default:
                // finish() follows startActivity, so WelcomeActivity leaves the back stack and
                // back from the dashboard does not return here.
                this.activity.startActivity(new Intent(this.activity, (Class<?>) DashboardActivity.class));
                this.activity.finish();
                return;
        }
    }

    @Override
    public final Object c() {
        kotlin.Unit unit = X5.i_2.a;
        // All three branches do the same thing, so actionId does not change what c() returns.
        switch (this.actionId) {
            case 0:
                perform();
                return unit;
            case 1:
                perform();
                return unit;
            default:
                perform();
                return unit;
        }
    }
}
