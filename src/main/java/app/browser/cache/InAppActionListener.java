/*
 * Handles clicks on the purchase screen, with the type fixed at construction choosing the button.
 * The types select: continue, one of four subscription plans, a one-time purchase, close, or a
 * route that depends on paused state. The purchase branches read the static connected flag and
 * product details from BillingManager, and also need the activity's own billingManager field to be
 * set. Closing sets the activity's isPaused flag, which the default branch later reads to decide
 * between opening the dashboard and continuing.
 */
package app.browser.cache;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.ixnodex.videoplayer.hd.R;
import com.ixnodex.videoplayer.hd.view.activity.DashboardActivity;
import com.ixnodex.videoplayer.hd.view.activity.InAppActivity;

import app.billing.BillingManager;
import app.preferences.PreferenceUtils;

// Click handler for the purchase screen; type selects the button.
public final class InAppActionListener implements View.OnClickListener {
    public final int type;
    public final InAppActivity activity;

    public InAppActionListener(InAppActivity inAppActivity, int i) {
        this.type = i;
        this.activity = inAppActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        final InAppActivity inAppActivity = this.activity;
        switch (i) {
            case 0: {
                int defaultState = InAppActivity.DEFAULT_STATE;
                // Same action as the default branch takes when the screen has not been closed.
                inAppActivity.onContinueClicked();
                break;
            }
            case 1: {
                int defaultState = InAppActivity.DEFAULT_STATE;
                try {
                    // A launch needs billing to be connected and this plan's details to be loaded;
                    // otherwise the retry toast shows. If the details exist but the activity has
                    // no billingManager, the click returns silently with no toast.
                    if (BillingManager.connected) {
                        final o2.i_2 interstitialAd2 = BillingManager.subProductDetails2;
                        if (interstitialAd2 != null) {
                            if (inAppActivity.billingManager != null) {
                                BillingManager.launchSub(inAppActivity, interstitialAd2);
                            }
                            return;
                        }
                    }
                    Toast.makeText(inAppActivity, inAppActivity.getString(R.string.try_again_in_a_moment), 0).show();
                } catch (Exception ignored) {
                }
                break;
            }
            // Same flow as type 1, but it reads the subProductDetails3 slot.
            case 2: {
                int defaultState = InAppActivity.DEFAULT_STATE;
                try {
                    if (BillingManager.connected) {
                        final o2.i_2 interstitialAd2 = BillingManager.subProductDetails3;
                        if (interstitialAd2 != null) {
                            if (inAppActivity.billingManager != null) {
                                BillingManager.launchSub(inAppActivity, interstitialAd2);
                            }
                            return;
                        }
                    }
                    Toast.makeText(inAppActivity, inAppActivity.getString(R.string.try_again_in_a_moment), 0).show();
                } catch (Exception ignored) {
                }
                break;
            }
            // Same flow as type 1, but it reads the subProductDetails4 slot.
            case 3: {
                int defaultState = InAppActivity.DEFAULT_STATE;
                try {
                    if (BillingManager.connected) {
                        final o2.i_2 interstitialAd2 = BillingManager.subProductDetails4;
                        if (interstitialAd2 != null) {
                            if (inAppActivity.billingManager != null) {
                                BillingManager.launchSub(inAppActivity, interstitialAd2);
                            }
                            return;
                        }
                    }
                    Toast.makeText(inAppActivity, inAppActivity.getString(R.string.try_again_in_a_moment), 0).show();
                } catch (Exception e) {
                    e.toString();
                }
                break;
            }
            // Same flow as type 1, but it reads the subProductDetails5 slot.
            case 4: {
                int defaultState = InAppActivity.DEFAULT_STATE;
                try {
                    if (BillingManager.connected) {
                        final o2.i_2 interstitialAd2 = BillingManager.subProductDetails5;
                        if (interstitialAd2 != null) {
                            if (inAppActivity.billingManager != null) {
                                BillingManager.launchSub(inAppActivity, interstitialAd2);
                            }
                            return;
                        }
                    }
                    Toast.makeText(inAppActivity, inAppActivity.getString(R.string.try_again_in_a_moment), 0).show();
                } catch (Exception ignored) {
                }
                break;
            }
            // Uses launchInApp with inAppProductDetails instead of a subscription launch; the
            // connection and null checks are the same.
            case 5: {
                int defaultState = InAppActivity.DEFAULT_STATE;
                try {
                    if (BillingManager.connected) {
                        final o2.i_2 interstitialAd2 = BillingManager.inAppProductDetails;
                        if (interstitialAd2 != null) {
                            if (inAppActivity.billingManager != null) {
                                BillingManager.launchInApp(inAppActivity, interstitialAd2);
                            }
                            return;
                        }
                    }
                    Toast.makeText(inAppActivity, inAppActivity.getString(R.string.try_again_in_a_moment), 0).show();
                } catch (Exception ignored) {
                }
                break;
            }
            case 6: {
                int defaultState = InAppActivity.DEFAULT_STATE;
                // Clicks are ignored while isLoading holds. InAppCountdownTimer.onFinish clears
                // that flag, so the screen cannot be closed before the countdown ends.
                if (!inAppActivity.isLoading) {
                    inAppActivity.isPaused = true;
                    // Only a screen opened from splash, as recorded in splashExtra, starts the
                    // dashboard before finishing. Otherwise finish simply returns to the activity
                    // below.
                    if (PreferenceUtils.getBoolean(inAppActivity.splashExtra, "comingFromSplash", false)) {
                        inAppActivity.startActivity(new Intent(inAppActivity, DashboardActivity.class));
                    }
                    inAppActivity.finish();
                    break;
                }
                break;
            }
            default: {
                int defaultState = InAppActivity.DEFAULT_STATE;
                // isPaused is set only by type 6 above in this file. Once it is set, this opens
                // the dashboard without finishing the purchase screen.
                if (inAppActivity.isPaused) {
                    inAppActivity.startActivity(new Intent(inAppActivity, DashboardActivity.class));
                    break;
                } else {
                    inAppActivity.onContinueClicked();
                    break;
                }
            }
        }
    }
}
