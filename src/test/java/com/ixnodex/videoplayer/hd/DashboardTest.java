/*
 * Checks the dashboard's bottom tabs under Robolectric. A tap switches the pager page and the
 * selected tab, and a second tap within a second of the last accepted one is dropped. Every page
 * shown is recorded in the test FirebaseAnalytics log. A launch extra can also open the Settings
 * page directly. The global Koin context is stopped after each test.
 */
package com.ixnodex.videoplayer.hd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.util.Arrays;
import java.util.stream.Collectors;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixnodex.videoplayer.hd.view.activity.DashboardActivity;

import org.koin.core.context.GlobalContext;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void tabsSwitchPagesAndAQuickSecondTapIsDropped() throws InterruptedException {
        // loggedEvents is static, so events from earlier tests are cleared first.
        FirebaseAnalytics.loggedEvents.clear();
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        assertEquals(0, dashboard.binding.viewPager.getCurrentItem());
        assertTrue(dashboard.binding.homeTab.isSelected());

        dashboard.binding.settingsTab.performClick();
        // Within a second of the last accepted tap: dropped.
        dashboard.binding.browseTab.performClick();
        ShadowLooper.idleMainLooper();
        // The Settings tap was accepted and moved to page 4; the Browse tap was dropped, so the
        // page is still 4.
        assertEquals(4, dashboard.binding.viewPager.getCurrentItem());
        assertTrue(dashboard.binding.settingsTab.isSelected());
        // The banner shown under Settings leaves the page its height.
        assertTrue(dashboard.binding.viewPager.getHeight() > 0);

        Thread.sleep(1000); // the throttle reads the wall clock
        dashboard.binding.favouritesTab.performClick();
        ShadowLooper.idleMainLooper();
        // After the one-second wait the Favourites tap is accepted, moving to page 3.
        assertEquals(3, dashboard.binding.viewPager.getCurrentItem());
        assertTrue(dashboard.binding.favouritesTab.isSelected());
        // Each page shown is logged.
        assertTrue(FirebaseAnalytics.loggedEvents.stream().map(event -> event.first).collect(Collectors.toList())
                .containsAll(Arrays.asList("home_fragment", "setting_frag", "favourite_frag")));
    }

    @Test
    public void backFromSettingsMediaDiscoveryOpensSettings() {
        // This extra is expected to open the dashboard on page 4, the Settings page.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class)
                .putExtra("controlButtonClick", "clickMediaBackButton");
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(4, dashboard.binding.viewPager.getCurrentItem());
    }
}
