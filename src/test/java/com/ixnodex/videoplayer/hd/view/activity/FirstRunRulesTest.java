/*
 * Checks the rules of single first-run screens: the paywall reached from the splash, with its six
 * plans, its close button and its crossed-out price, and the language screen when continued
 * without a choice. The static block points billing at a product file before any test builds the
 * application. paywallFromTheSplash idles the main looper first so the products are fetched before
 * InAppActivity is set up. Purchases are read back from
 * BillingManager.billingClient.launchedFlows, and navigation from the intents the activity shadow
 * records as started.
 */
package com.ixnodex.videoplayer.hd.view.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Looper;
import android.widget.TextView;

import app.billing.BillingManager;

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
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FirstRunRulesTest {

    static {
        // The path is resolved against the test's working directory, and setting it in a static
        // block puts it in place before the first application start.
        System.setProperty("billing.products", new File("src/test/resources/billing-products.properties").getAbsolutePath());
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    private static InAppActivity paywallFromTheSplash() {
        shadowOf(Looper.getMainLooper()).idle(); // billing connects and fetches the products
        // This is the same extra and value that FirstRunTest expects on the paywall opened by the
        // permission screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InAppActivity.class).putExtra("SplashActivity", "comingFromSplash");
        return Robolectric.buildActivity(InAppActivity.class, intent).setup().get();
    }

    @Test
    public void eachPlanStartsItsOwnPurchaseWhichLeavesTheUserFreeAndCloseGoesToTheDashboard() {
        InAppActivity paywall = paywallFromTheSplash();
        int[] plans = {R.id.btnWeeklyPurchase, R.id.btnMonthlyPurchase, R.id.btnQuarterlyPurchase,
                R.id.btnSemiAnnualPurchase, R.id.btnYearlyPurchase, R.id.btnLifeTimePurchase};
        // The buttons are clicked in the order of the product list checked below, and each starts
        // one flow.
        for (int plan : plans) {
            paywall.findViewById(plan).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("weekly_subscription", "monthly_subscription", "three_month", "six_month",
                "yearly_subscription", "life_time"), BillingManager.billingClient.launchedFlows);
        // No product query is still running once the flows have been launched.
        assertFalse(BillingManager.querying);
        // Starting a purchase leaves the user on the paywall, and no other screen opens.
        assertNull(shadowOf(paywall).getNextStartedActivity());

        // Close, once the countdown is over, leaves for the dashboard and buys nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        paywall.findViewById(R.id.btnContinueWithAds).performClick();
        assertEquals(DashboardActivity.class.getName(), shadowOf(paywall).getNextStartedActivity().getComponent().getClassName());
        // Still six flows, so the close click launched none.
        assertEquals(6, BillingManager.billingClient.launchedFlows.size());
    }

    @Test
    public void theCrossedOutPriceIsTwentyPercentAboveThePrice() {
        InAppActivity paywall = paywallFromTheSplash();
        TextView view = new TextView(paywall);
        // The struck-out text is the price times 1.2, rounded to cents and written with a space
        // after the sign: 4.99 × 1.2 = 5.988 shows as $ 5.99, and 149.99 × 1.2 = 179.988 shows as
        // $ 179.99.
        paywall.setDiscountText(view, "$4.99");
        assertEquals("$ 5.99", view.getText().toString());
        paywall.setDiscountText(view, "$14.99");
        assertEquals("$ 17.99", view.getText().toString());
        paywall.setDiscountText(view, "$149.99");
        assertEquals("$ 179.99", view.getText().toString());
        // The view also carries the strike-through paint flag.
        assertTrue((view.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
    }

    @Test
    public void continueWithoutATapKeepsTheSavedLanguage() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("appPreference", 0);
        // Code de and position 8 are stored together, as an earlier choice would leave them.
        prefs.edit().putString("appLanguageCode", "de").putInt("appLanguagePosition", 8).apply();
        AppLanguageActivity language = Robolectric.buildActivity(AppLanguageActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)); // the ad slot settles
        // Continue is tapped without selecting any row in the list.
        language.findViewById(R.id.btnContinueTop).performClick();
        assertEquals(PermissionActivity.class.getName(), shadowOf(language).getNextStartedActivity().getComponent().getClassName());
        // The saved pair is left unchanged.
        assertEquals("de", prefs.getString("appLanguageCode", null));
        assertEquals(8, prefs.getInt("appLanguagePosition", -1));
    }
}
