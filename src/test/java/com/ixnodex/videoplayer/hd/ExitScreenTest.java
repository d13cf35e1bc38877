/*
 * Reaches the exit screen by pressing back on the dashboard, then builds ExitActivity from the
 * intent that press started. One test covers star ratings, the store and more-apps links, the
 * delayed tap-to-exit button and back. The other covers the hidden developer dialog, opened by
 * repeated taps, whose checkbox writes a shared preference. Koin is stopped after each test so the
 * next activity starts a new context.
 */
package com.ixnodex.videoplayer.hd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.widget.CheckBox;

import com.ixnodex.videoplayer.hd.view.activity.DashboardActivity;
import com.ixnodex.videoplayer.hd.view.activity.ExitActivity;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;

/** The exit screen, opened by back on the dashboard. (Tap to exit ends the process: not run here.) */
@RunWith(RobolectricTestRunner.class)
public class ExitScreenTest {
    private ExitActivity exit;

    @Before
    public void backFromTheDashboard() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // Back on the dashboard is expected to start the exit screen rather than finish.
        dashboard.getOnBackPressedDispatcher().onBackPressed();
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(ExitActivity.class.getName(), next.getComponent().getClassName());
        exit = Robolectric.buildActivity(ExitActivity.class, next).setup().get();
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void starsMoreAppsTapToExitAndBack() {
        // A browser that opens web links.
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // A stand-alone activity with a default-category https ACTION_VIEW filter lets the web
        // link starts resolve.
        ComponentName browser = new ComponentName("org.browser", "org.browser.Main");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        packages.addActivityIfNotPresent(browser);
        packages.addIntentFilterForActivity(browser, web);

        exit.findViewById(R.id.starOne).performClick();
        // One star opens the feedback dialog, detected here by its send button.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.btnSendFeedback) != null);
        exit.findViewById(R.id.starFour).performClick();
        // Four stars instead open the app's store page.
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.ixnodex.videoplayer.hd"),
                shadowOf(exit).getNextStartedActivity().getData());
        exit.findViewById(R.id.MoreAppsLayout).performClick();
        assertEquals("play.google.com", shadowOf(exit).getNextStartedActivity().getData().getHost());

        // The tap-to-exit button is enabled only after five seconds of main looper time.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertTrue(exit.findViewById(R.id.tapToExitBtn).isEnabled());

        exit.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(DashboardActivity.class.getName(), shadowOf(exit).getNextStartedActivity().getComponent().getClassName());
        // Back on the exit screen goes back to the dashboard and finishes the exit screen.
        assertTrue(exit.isFinishing());
    }

    @Test
    public void elevenTapsOpenTheDeveloperDialogWhoseSwitchesAreStored() {
        // Ten taps are not enough to show any dialog.
        for (int tap = 0; tap < 10; tap++) {
            exit.findViewById(R.id.showDeveloperModeDialog).performClick();
        }
        // getLatestDialog may be null here, so the check is guarded before isShowing is read.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        exit.findViewById(R.id.showDeveloperModeDialog).performClick();
        Dialog developer = ShadowDialog.getLatestDialog();
        assertTrue(developer.isShowing());

        // Ticking the checkbox stores enableBannerToast as true in appPreference straight away.
        developer.<CheckBox>findViewById(R.id.bannerToastRadioButton).performClick();
        assertTrue(exit.getSharedPreferences("appPreference", 0).getBoolean("enableBannerToast", false));
        developer.findViewById(R.id.btnClose).performClick();
        assertFalse(developer.isShowing());
    }
}
