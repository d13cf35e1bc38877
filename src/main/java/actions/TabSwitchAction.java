package actions;

import X5.i_2;
import app.binding.DashboardBinding;
import com.ixnodex.videoplayer.hd.view.activity.DashboardActivity;
import h6.a_2;

/**
 * Runs once the interstitial before the Folder page is closed or skipped (type 4): switches the
 * dashboard pager to page 2.
 */
public final class TabSwitchAction implements a_2 {
    public final DashboardBinding binding;
    public final int type;
    public final DashboardActivity activity;

    public TabSwitchAction(DashboardBinding binding, int type, DashboardActivity activity) {
        this.binding = binding;
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object c() {
        binding.viewPager.setCurrentItem(2, false);
        activity.resetTabs();
        return i_2.a;
    }
}
