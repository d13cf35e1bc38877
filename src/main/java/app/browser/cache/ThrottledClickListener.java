/*
 * Lets a click through to its callback only when at least intervalMillis have passed since the
 * last accepted click. The last click time lives in a shared holder, so listeners built on the
 * same holder throttle together.
 */
package app.browser.cache;

import android.view.View;

import b5.S_2;
import com.ixnodex.videoplayer.hd.view.activity.DashboardActivity;
import h6.l_2;
import i6.q_2;

public final class ThrottledClickListener implements View.OnClickListener {
    public final long intervalMillis;
    public final q_2 lastClickHolder;
    public final l_2 onClickAction;

    public ThrottledClickListener(q_2 longRef, long j, DashboardTabClickHandler callback) {
        this.lastClickHolder = longRef;
        this.intervalMillis = j;
        this.onClickAction = callback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = DashboardActivity.DEFAULT_TAB;
        q_2 longRef = this.lastClickHolder;
        S_2.e("$lastClickTime", longRef);
        l_2 callback = this.onClickAction;
        S_2.e("$onClick", callback);
        long currentTimeMillis = System.currentTimeMillis();
        // The time is only updated on an accepted click. With a 1000 ms interval and J at 5000, a
        // click at 5600 is dropped, and one at 6100 passes and sets J to 6100.
        if (currentTimeMillis - longRef.J >= this.intervalMillis) {
            longRef.J = currentTimeMillis;
            S_2.b(view);
            callback.b(view);
        }
    }
}
