/*
 * Drives the purchase screen's progress bar from 0 to 100 over the timer's length. On finish it
 * clears isLoading and stops and hides the continue shimmer, which lets the close click in
 * InAppActionListener through.
 */
package app.browser.cache;

import android.os.CountDownTimer;

import com.ixnodex.videoplayer.hd.view.activity.InAppActivity;

// Fills the progress bar over the given time, ticking every millisecond.
public final class InAppCountdownTimer extends CountDownTimer {
    public final InAppActivity activity;
    public final long totalMillis;

    public InAppCountdownTimer(long millisInFuture, InAppActivity inAppActivity) {
        super(millisInFuture, 1L);
        this.totalMillis = millisInFuture;
        this.activity = inAppActivity;
    }

    @Override
    public final void onFinish() {
        int defaultState = InAppActivity.DEFAULT_STATE;
        // Forced to 100 because the last tick can land short of the full percentage.
        activity.getBinding().progressIndicator.setProgress(100);
        activity.isLoading = false;
        activity.getBinding().shimmerContinue.stopShimmer();
        activity.getBinding().shimmerContinue.hideShimmer();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        String message = "Time remaining: " + (millisUntilFinished / 1000) + " seconds";
        System.out.println(message);
        // Elapsed share as a whole percent, multiplied before dividing to keep integer precision.
        // For example, 5000 ms total with 1250 left gives (3750*100)/5000 = 75.
        int progressValue = (int) (((totalMillis - millisUntilFinished) * 100) / totalMillis);
        int defaultState = InAppActivity.DEFAULT_STATE;
        activity.getBinding().progressIndicator.setProgress(progressValue);
    }
}
