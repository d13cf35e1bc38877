package ads;

import android.content.Context;
import android.widget.Toast;

import b5.S_2;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import app.billing.BillingManager;
import app.linkutils.AppState;

/**
 * Loads and caches App Open Ads.
 */
public final class AppOpenManager {

    public long loadTimeMillis;

    public AppOpenAd appOpenAd;
    public boolean isLoading;

    /**
     * These two flags are static and shared by every manager, unlike the ad, the loading flag and
     * the load time.
     */
    public static boolean isShowingAd;
    public static boolean isAdAvailable;

    public static void showToast(Context context, String message) {
        S_2.b(context);
        // Toasts appear only when the enableAppOpenToast preference is true, which defaults to
        // false.
        if(context.getSharedPreferences("appPreference", 0).getBoolean("enableAppOpenToast", false)) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    public final void loadAd(Context context) {
        S_2.e("context", context);
        showToast(context, "AppOpen load called");
        // Nothing is loaded while BillingManager.querying is true.
        if (!BillingManager.querying && S_2.a(AppState.appOpenDisabled, Boolean.FALSE)) {

            // Check if ad is already available.
            if (appOpenAd != null && new Date().getTime() - loadTimeMillis < 1000 * 60 * 60 * 4) {
                // A cached ad under four hours old blocks any new request, so callers must null
                // appOpenAd once it is shown or fails to show.
                return;
            }

            // The age limit is 1000 * 60 * 60 * 4 = 14,400,000 ms, four hours. isLoading keeps a
            // second request from starting while one is pending.
            if (!isLoading && (appOpenAd == null || (new Date().getTime() - loadTimeMillis >= 1000 * 60 * 60 * 4))) {
                isLoading = true;
               AdRequest request = new AdRequest.Builder().build();
               S_2.d("build(...)", request);
               AppOpenLoadCallback appOpenLoadCallback = new AppOpenLoadCallback(this, context);
                AppOpenAd.load(context, String.valueOf(AppState.appOpenAdUnitId), request, appOpenLoadCallback);
            } else {
                showToast(context, "Old OpenAd is Still in The Variable");
            }

        }
    }
}
