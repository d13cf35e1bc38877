/*
 * A callback whose c() stops the exit screen's shimmer and returns the shared value X5.i_2.a. The
 * outer and inner switches both branch on the same type. Each of their branches makes one
 * stopShimmer call, so the result is the same for any type passed in.
 */
package app.browser.cache;

import com.ixnodex.videoplayer.hd.view.activity.ExitActivity;

import h6.a_2;

public final class ExitFinishAction extends i6.j_2 implements a_2 {
    public final int type;
    public final ExitActivity activity;

    public ExitFinishAction(ExitActivity exitActivity, int i) {
        // Passes 0 to the parent constructor; this class adds only the two fields below.
        super(0);
        this.type = i;
        this.activity = exitActivity;
    }

    @Override
    public final Object c() {
        // The return value is read before the switch and returned unchanged, so the caller gets it
        // whichever branch ran.
        Object unit = X5.i_2.a;
        ExitActivity exitActivity = this.activity;
        int i = this.type;
        switch (i) {
            case 0:
                switch (i) {
                    case 0: {
                        int defaultState = ExitActivity.DEFAULT_STATE;
                        exitActivity.stopShimmer();
                        break;
                    }
                    default: {
                        int defaultState = ExitActivity.DEFAULT_STATE;
                        exitActivity.stopShimmer();
                        break;
                    }
                }
                break;
            default:
                switch (i) {
                    case 0: {
                        int defaultState = ExitActivity.DEFAULT_STATE;
                        exitActivity.stopShimmer();
                        break;
                    }
                    default: {
                        int defaultState = ExitActivity.DEFAULT_STATE;
                        exitActivity.stopShimmer();
                        break;
                    }
                }
                break;
        }
        return unit;
    }

}
