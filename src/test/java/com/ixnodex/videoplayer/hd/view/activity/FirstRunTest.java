/*
 * Follows a fresh install from the launcher intent to the dashboard, one screen at a time. next
 * plays the user who waits: it advances the main looper's clock and lets background threads run
 * until the current activity starts another one. It then builds and sets up that activity from the
 * started intent. The test acts on each screen in turn: it picks a language row, grants the
 * requested permissions and closes the paywall. After each step it checks the effect on the next
 * screen and on the saved preferences.
 */
package com.ixnodex.videoplayer.hd.view.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import app.linkutils.AppState;

import com.ixnodex.videoplayer.hd.R;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The first start as a new user goes through it: splash, language, permissions, paywall, dashboard.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {

    static {
        // The billing stand-in's catalogue, read when App connects billing.
        System.setProperty("billing.products", new File("src/test/resources/billing-products.properties").getAbsolutePath());
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /** Lets the program run (main looper and its clock, background work) until it starts another activity. */
    static Activity next(Activity from) throws Exception {
        // At most 300 steps of 100 ms of looper time, 30 s in all, with a 5 ms real sleep between
        // steps for threads outside the looper.
        for (int step = 0; step < 300; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent started = shadowOf(from).getNextStartedActivity();
            // System screens (the permission request) have no component here.
            if (started != null && started.getComponent() != null) {
                // The class is taken from the component name so any screen can follow, not only
                // the expected one, and the caller checks the type.
                Class<? extends Activity> type = Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class);
                return Robolectric.buildActivity(type, started).setup().get();
            }
            Thread.sleep(5);
        }
        // The message names the screen that stalled.
        throw new AssertionError(from.getClass().getSimpleName() + " started nothing");
    }

    @Test
    public void firstStartGoesFromTheSplashThroughLanguageAndPermissionsToThePaywallAndOn() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The manifest's launcher intent is used so MainActivity gets the same intent as a real
        // launch.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity main = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        Activity welcome = next(main);
        assertTrue(welcome instanceof WelcomeActivity);

        Activity language = next(welcome);
        assertTrue(language instanceof AppLanguageActivity);
        RecyclerView list = language.findViewById(R.id.appLanguageRecyclerView);
        // The list is measured and laid out at 1080 × 2400 so the RecyclerView creates view
        // holders; without this, findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2400);
        assertEquals(12, list.getAdapter().getItemCount());
        // Row 2 is the language later saved as code pt with position 2.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        language.findViewById(R.id.btnContinueTop).performClick();

        Activity permission = next(language);
        assertTrue(permission instanceof PermissionActivity);
        // The chosen language applies to the screens that follow.
        assertEquals("Permissões", ((TextView) permission.findViewById(R.id.tvSelectLanguage)).getText().toString());
        SharedPreferences prefs = context.getSharedPreferences("appPreference", 0);
        assertEquals("pt", prefs.getString("appLanguageCode", null));
        assertEquals(2, prefs.getInt("appLanguagePosition", -1));
        // The user grants what the screen asked for at once.
        ShadowActivity.PermissionsRequest request = shadowOf(permission).getLastRequestedPermission();
        // The screen asks for exactly AppState.permissions, in that order.
        assertEquals(Arrays.asList(AppState.permissions), Arrays.asList(request.requestedPermissions));
        // Granting in the shadow application too keeps later checkSelfPermission calls in line
        // with the result delivered below.
        shadowOf((Application) context).grantPermissions(AppState.permissions);
        int[] granted = new int[request.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        // The result is delivered by hand because no system dialog runs.
        permission.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);

        Activity paywall = next(permission);
        assertTrue(paywall instanceof InAppActivity);
        assertEquals("comingFromSplash", paywall.getIntent().getStringExtra("SplashActivity"));
        // The monthly price starts with the amount from the product file, and more text may follow
        // it.
        assertTrue(((TextView) paywall.findViewById(R.id.tvMonthlyPrice)).getText().toString().startsWith("$4.99"));
        // Close works once the countdown is over, and leads to the dashboard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        paywall.findViewById(R.id.btnContinueWithAds).performClick();
        assertTrue(next(paywall) instanceof DashboardActivity);
    }
}
