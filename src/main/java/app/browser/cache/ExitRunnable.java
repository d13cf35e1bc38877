/*
 * A Runnable tied to one exit activity. Type 0 stops the activity's shimmer when run, and any
 * other type returns without touching the activity.
 */
package app.browser.cache;

import com.ixnodex.videoplayer.hd.view.activity.ExitActivity;

public final class ExitRunnable implements Runnable {
    public final int type;
    public final ExitActivity activity;

    public ExitRunnable(ExitActivity exitActivity, int i) {
        this.type = i;
        this.activity = exitActivity;
    }

    @Override
    public final void run() {
        int i = this.type;
        ExitActivity exitActivity = this.activity;
        switch (i) {
            case 0: {
                int defaultState = ExitActivity.DEFAULT_STATE;
                exitActivity.stopShimmer();
                break;
            }
            // Nonzero types leave the shimmer running.
            default: {
                int defaultState = ExitActivity.DEFAULT_STATE;
                break;
            }
        }
    }

}
