/*
 * Handles the end of an App Open ad shown through this manager. On dismissal or a show failure it
 * drops the spent ad and asks the manager to load a new one. Dismissal also starts the shared
 * interstitial cooldown.
 */
package ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import b5.S_2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.linkutils.AppState;

import timers.AdTimerTask;

public final class AppOpenShowCallback extends FullScreenContentCallback {

    public final AppOpenManager manager;

    public final Activity activity;

    public AppOpenShowCallback(AppOpenManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {

        AppOpenManager appOpenManager = manager;
        // The ad must be nulled first, because loadAd returns early while a cached ad under four
        // hours old is present.
        appOpenManager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        appOpenManager.loadAd(activity);

        boolean bool = AppState.appOpenFlag;
        AppState.cooldownDelay = AppState.useAlternateCooldown ? AppState.alternateCooldown : AppState.defaultCooldown;
        // While this flag is false, InterstitialManager.showInterstitial skips its ad and calls
        // the completion callback at once.
        AppState.canShowInterstitial = false;
        Number l = AppState.cooldownDelay;
        // With a null cooldown, no AdTimerTask is posted.
        if (l != null) {
            long timeoutInterval = l.longValue();
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new AdTimerTask(2), timeoutInterval);
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        S_2.e("adError", adError);

        AppOpenManager appOpenManager = manager;
        appOpenManager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;

        appOpenManager.loadAd(activity);
        adError.toString();

        AppOpenManager.showToast(activity, "AppOpen failed to show");
    }
}
