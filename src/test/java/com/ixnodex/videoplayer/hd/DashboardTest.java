package com.ixnodex.videoplayer.hd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.ixnodex.videoplayer.hd.view.activity.DashboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // until App is in the build
public class DashboardTest {

    @Test
    public void dashboardOpensOnHomeAndBackFromSettingsDiscoveryOpensSettings() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        assertEquals(0, dashboard.binding.viewPager.getCurrentItem());
        assertTrue(dashboard.binding.homeTab.isSelected());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class)
                .putExtra("controlButtonClick", "clickMediaBackButton");
        DashboardActivity fromSettings = Robolectric.buildActivity(DashboardActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(4, fromSettings.binding.viewPager.getCurrentItem());
    }
}
