/*
 * For either actionId, perform clears AppLanguageActivity.adsEnabled, stops and hides the given
 * shimmer layout, and removes the activity's adTimeoutRunnable from its handler. c() runs perform
 * and returns the kotlin Unit value, so callers that expect a Unit-returning callback can invoke
 * it.
 */
package app.browser.cache;

import android.os.Handler;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixnodex.videoplayer.hd.view.activity.AppLanguageActivity;
import app.crashlytics.ActionRunnable;

public final class LanguageShimmerAction extends i6.j_2 implements h6.a_2 {

    public final int actionId;

    public final AppLanguageActivity activity;

    public final ShimmerFrameLayout shimmerLayout;

    public LanguageShimmerAction(AppLanguageActivity appLanguageActivity, ShimmerFrameLayout shimmerFrameLayout, int actionId) {
        super(0);
        this.actionId = actionId;
        this.activity = appLanguageActivity;
        this.shimmerLayout = shimmerFrameLayout;
    }

    public final void perform() {
        switch (this.actionId) {
            case 0:
                // adsEnabled is cleared first, so LanguageConfirmListener clicks work again even
                // if the runnable lookup below throws.
                this.activity.adsEnabled = false;
                this.shimmerLayout.stopShimmer();
                this.shimmerLayout.hideShimmer();
                Handler handler = this.activity.handler;
                ActionRunnable actionRunnable = this.activity.adTimeoutRunnable;
                // When the runnable is null and b5.S_2.x returns, throw null raises
                // NullPointerException; the flag and shimmer changes above remain in place.
                if (actionRunnable == null) {
                    b5.S_2.x("adTimeoutRunnable");
                    throw null;
                }
                // removeCallbacks drops every pending post of this runnable on the handler and
                // does nothing if none is queued.
                handler.removeCallbacks(actionRunnable);
                return;
            default:
                this.activity.adsEnabled = false;
                this.shimmerLayout.stopShimmer();
                this.shimmerLayout.hideShimmer();
                Handler handler2 = this.activity.handler;
                ActionRunnable actionRunnable2 = this.activity.adTimeoutRunnable;
                if (actionRunnable2 == null) {
                    b5.S_2.x("adTimeoutRunnable");
                    throw null;
                }
                handler2.removeCallbacks(actionRunnable2);
                return;
        }
    }

    @Override
    public final Object c() {
        kotlin.Unit unit = X5.i_2.a;
        switch (this.actionId) {
            case 0:
                perform();
                return unit;
            default:
                perform();
                return unit;
        }
    }
}
