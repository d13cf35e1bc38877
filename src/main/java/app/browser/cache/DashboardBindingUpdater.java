/*
 * Applies values pushed to it onto the dashboard's view binding. Type 0 takes a Boolean and shows
 * or hides the bottom bar; any other type takes a tag string and may switch the pager. The
 * activity's binding is read at call time, so it must be set before the first call.
 */
package app.browser.cache;

import X5.i_2;
import b5.S_2;
import app.binding.DashboardBinding;
import com.ixnodex.videoplayer.hd.view.activity.DashboardActivity;
import h6.l_2;
import i6.j_2;

public final class DashboardBindingUpdater extends j_2 implements l_2 {
    public final int type;
    public final DashboardActivity activity;

    public DashboardBindingUpdater(DashboardActivity dashboardActivity, int i) {
        super(1);
        this.type = i;
        this.activity = dashboardActivity;
    }

    @Override // h6.l_2
    public final Object b(Object obj) {
        int i = this.type;
        DashboardActivity dashboardActivity = this.activity;
        switch (i) {
            case 0:
                // The cast means type 0 must receive a Boolean. True gives VISIBLE (0) and false
                // gives GONE (8), so a hidden bar takes no layout space.
                Boolean bool = (Boolean) obj;
                DashboardBinding dashboardBinding = dashboardActivity.binding;
                if (dashboardBinding == null) {
                    S_2.x("binding");
                    throw null;
                }
                S_2.b(bool);
                dashboardBinding.bottomBar.setVisibility(bool.booleanValue() ? 0 : 8);
                break;
            default:
                String str = (String) obj;
                // Only the exact tag "favourite_videos_tag" has an effect: setCurrentItem with page
                // 0. null or any other string returns unit and changes nothing.
                if (str != null && S_2.a(str, "favourite_videos_tag")) {
                    DashboardBinding dashboardBinding2 = dashboardActivity.binding;
                    if (dashboardBinding2 != null) {
                        // Page 0 is selected with smooth scrolling off, so the switch is
                        // immediate.
                        dashboardBinding2.viewPager.setCurrentItem(0, false);
                        break;
                    } else {
                        S_2.x("binding");
                        throw null;
                    }
                }
                break;
        }
        return i_2.a;
    }
}
