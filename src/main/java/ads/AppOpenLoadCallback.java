/*
 * Writes the result of an App Open ad load back into the AppOpenManager that started it. Success
 * caches the ad with its load time and marks it available, while failure marks nothing available.
 * Both outcomes clear isLoading so that loadAd may request again.
 */
package ads;

import android.content.Context;

import b5.S_2;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

    public final AppOpenManager manager;
    public final Context context;

    public AppOpenLoadCallback(AppOpenManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError e) {
        S_2.e("loadAdError", e);
        manager.isLoading = false;
        AppOpenManager.isAdAvailable = false;
        AppOpenManager.showToast(context, "AppOpen 1 Failed");
        e.toString();
    }

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        S_2.e("ad", ad);
        AppOpenManager appOpenManager = manager;
        appOpenManager.appOpenAd = ad;
        AppOpenManager.isAdAvailable = true;
        appOpenManager.isLoading = false;
        // loadAd treats the cached ad as fresh for four hours, which is 14,400,000 ms after this
        // time.
        appOpenManager.loadTimeMillis = new Date().getTime();
        AppOpenManager.showToast(context, "AppOpen 1 loaded");
    }
}
