/*
 * Handles clicks on the five dashboard tabs, one instance per tab, with type naming the page it
 * targets. b takes the clicked View and passes it to handleTabClick whatever the type. Every click
 * first writes checkSecondUser = false to the appPreference store. It changes page only when the
 * pager is not already on that tab, so tapping the current tab again does nothing beyond the
 * preference write and, for types 1 to 4, the indicator update. Two bindings are used: the one
 * passed in for the pager and the activity's own for the tab indicator.
 */
package app.browser.cache;

import android.content.SharedPreferences;
import android.view.View;

import X5.i_2;
import actions.TabSwitchAction;
import ads.InterstitialManager;
import b5.S_2;
import app.binding.DashboardBinding;
import com.ixnodex.videoplayer.hd.view.activity.DashboardActivity;
import h6.l_2;
import i6.j_2;

public final class DashboardTabClickHandler extends j_2 implements l_2 {
    /**
     * Types 0 to 3 are handled by their own branches. The default branch compares against page 4,
     * so any other value targets page 4.
     */
    public final int type;
    public final DashboardActivity activity;
    public final DashboardBinding binding;

    public DashboardTabClickHandler(DashboardActivity dashboardActivity, DashboardBinding dashboardBinding, int i) {
        super(1);
        this.type = i;
        this.activity = dashboardActivity;
        this.binding = dashboardBinding;
    }

    /**
     * The view argument is passed to S_2.e but not otherwise used; the behaviour comes from type
     * and the two bindings.
     */
    public final void handleTabClick(View view) {
        int i = this.type;
        DashboardBinding dashboardBinding = this.binding;
        DashboardActivity dashboardActivity = this.activity;
        switch (i) {
            case 0:
                S_2.e("it", view);
                S_2.e("context", dashboardActivity);
                // Mode 0 is MODE_PRIVATE. apply writes in the background, so the change may not be
                // on disk yet when the method goes on.
                SharedPreferences.Editor edit = dashboardActivity.getSharedPreferences("appPreference", 0).edit();
                edit.putBoolean("checkSecondUser", false);
                edit.apply();
                // On the home tab the indicator is hidden only when the page actually changes. The
                // other tabs set it on every click.
                if (dashboardBinding.viewPager.getCurrentItem() != 0) {
                    DashboardBinding dashboardBinding2 = dashboardActivity.binding;
                    if (dashboardBinding2 == null) {
                        S_2.x("binding");
                        throw null;
                    }
                    // 4 is INVISIBLE, so on the home and browse tabs the indicator keeps its space
                    // but is not drawn.
                    dashboardBinding2.tabIndicator.setVisibility(4);
                    dashboardBinding.viewPager.setCurrentItem(0, false);
                    dashboardActivity.selectHomeTab();
                }
                break;
            case 1:
                S_2.e("it", view);
                DashboardBinding dashboardBinding3 = dashboardActivity.binding;
                if (dashboardBinding3 == null) {
                    S_2.x("binding");
                    throw null;
                }
                dashboardBinding3.tabIndicator.setVisibility(4);
                SharedPreferences.Editor edit2 = dashboardActivity.getSharedPreferences("appPreference", 0).edit();
                edit2.putBoolean("checkSecondUser", false);
                edit2.apply();
                if (dashboardBinding.viewPager.getCurrentItem() != 1) {
                    dashboardBinding.viewPager.setCurrentItem(1, false);
                    dashboardActivity.selectBrowseTab();
                }
                break;
            case 2:
                S_2.e("it", view);
                DashboardBinding dashboardBinding4 = dashboardActivity.binding;
                if (dashboardBinding4 == null) {
                    S_2.x("binding");
                    throw null;
                }
                // 0 is VISIBLE; tabs 2, 3 and 4 show the indicator.
                dashboardBinding4.tabIndicator.setVisibility(0);
                SharedPreferences.Editor edit3 = dashboardActivity.getSharedPreferences("appPreference", 0).edit();
                edit3.putBoolean("checkSecondUser", false);
                edit3.apply();
                // Tab 2 does not switch the page itself. It hands a TabSwitchAction to
                // InterstitialManager.showInterstitial, and no select method is called here.
                if (dashboardBinding.viewPager.getCurrentItem() != 2) {
                    InterstitialManager.showInterstitial(dashboardActivity, new TabSwitchAction(dashboardBinding, 4, dashboardActivity));
                    break;
                }
                break;
            case 3:
                S_2.e("it", view);
                DashboardBinding dashboardBinding5 = dashboardActivity.binding;
                if (dashboardBinding5 == null) {
                    S_2.x("binding");
                    throw null;
                }
                dashboardBinding5.tabIndicator.setVisibility(0);
                SharedPreferences.Editor edit4 = dashboardActivity.getSharedPreferences("appPreference", 0).edit();
                edit4.putBoolean("checkSecondUser", false);
                edit4.apply();
                if (dashboardBinding.viewPager.getCurrentItem() != 3) {
                    dashboardBinding.viewPager.setCurrentItem(3, false);
                    dashboardActivity.selectFavouritesTab();
                }
                break;
            default:
                S_2.e("it", view);
                DashboardBinding dashboardBinding6 = dashboardActivity.binding;
                if (dashboardBinding6 == null) {
                    S_2.x("binding");
                    throw null;
                }
                dashboardBinding6.tabIndicator.setVisibility(0);
                SharedPreferences.Editor edit5 = dashboardActivity.getSharedPreferences("appPreference", 0).edit();
                edit5.putBoolean("checkSecondUser", false);
                edit5.apply();
                // Any type above 3 lands here and targets page 4.
                if (dashboardBinding.viewPager.getCurrentItem() != 4) {
                    dashboardBinding.viewPager.setCurrentItem(4, false);
                    dashboardActivity.selectSettingsTab();
                }
                break;
        }
    }

    @Override // h6.l_2
    public final Object b(Object obj) {
        // All five branches do the same thing, so the type only matters inside handleTabClick. A
        // non-View argument fails the cast.
        Object unit = i_2.a;
        switch (this.type) {
            case 0:
                handleTabClick((View) obj);
                return unit;
            case 1:
                handleTabClick((View) obj);
                return unit;
            case 2:
                handleTabClick((View) obj);
                return unit;
            case 3:
                handleTabClick((View) obj);
                return unit;
            default:
                handleTabClick((View) obj);
                return unit;
        }
    }
}
