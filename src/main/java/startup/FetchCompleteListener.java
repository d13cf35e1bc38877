/*
 * Runs when the start-up fetch-and-activate finishes, whether or not it succeeded, and copies
 * every key into AppState from the FirebaseRemoteConfig it was built with. The copying never looks
 * at the task's outcome, so after a failed fetch AppState takes whatever values that instance
 * already holds. Only the last step reads the outcome, passing the success flag to
 * App.billingManager when one is set.
 */
package startup;

import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.ixnodex.videoplayer.hd.App;

import java.util.HashMap;
import java.util.Map;

import app.linkutils.AppState;
import app.linkutils.StartupListener;
import remoteconfig.RemoteConfig;

/**
 * Receives the start-up Remote Config fetch: copies the ad unit ids, the ad switches and the
 * interstitial pacing into AppState, then tells the splash screen whether it may show its ad.
 * Each key is named after the AppState field it fills; DEFAULTS holds what is used while Remote
 * Config has no value (Google's sample ad units, every ad switched on).
 */
public final class FetchCompleteListener implements OnCompleteListener<Boolean> {
    /**
     * A mutable static map, filled once in the static block. Each value has the type its getter in
     * onComplete returns: strings for the unit ids, booleans for the switches, and longs for the
     * pacing.
     */
    public static final Map<String, Object> DEFAULTS = new HashMap<>();

    static {
        DEFAULTS.put("appOpenAdUnitId", "ca-app-pub-3940256099942544/9257395921");
        DEFAULTS.put("interstitialAdUnitId", "ca-app-pub-3940256099942544/1033173712");
        DEFAULTS.put("bannerAdUnitId", "ca-app-pub-3940256099942544/9214589741");
        DEFAULTS.put("nativeAdUnitId", "ca-app-pub-3940256099942544/2247696110");
        DEFAULTS.put("testNativeAdUnitId", "ca-app-pub-3940256099942544/2247696110");
        DEFAULTS.put("adsDisabled", false);
        DEFAULTS.put("adsRemoved", false);
        DEFAULTS.put("appOpenDisabled", false);
        DEFAULTS.put("interstitialDisabled", false);
        DEFAULTS.put("bannerDisabled", false);
        DEFAULTS.put("nativeDisabled", false);
        DEFAULTS.put("useLargeNativeAd", false);
        DEFAULTS.put("useBottomAdLayout", false);
        DEFAULTS.put("useAlternateCooldown", false);
        // Milliseconds, as AdsTest shows by waiting out a 30000 ms cooldown; the alternate value
        // is twice as long.
        DEFAULTS.put("defaultCooldown", 30000L);
        DEFAULTS.put("alternateCooldown", 60000L);
        // The time an interstitial may stay on screen before AdTimerTask kind 1 clears its showing
        // flag.
        DEFAULTS.put("showTimeout", 60000L);
    }

    public final FirebaseRemoteConfig remoteConfig;
    public final Context context;

    public FetchCompleteListener(RemoteConfig config, Context context) {
        // Only the FirebaseRemoteConfig is kept from the wrapper, and onComplete reads every value
        // from it, so it must be the instance whose fetch this listener waits on.
        this.remoteConfig = config.remoteConfig;
        this.context = context;
    }

    /**
     * An OnCompleteListener runs for success, failure and cancellation alike.
     */
    @Override
    public void onComplete(Task<Boolean> task) {
        FirebaseRemoteConfig config = remoteConfig;
        AppState.appOpenAdUnitId = config.getString("appOpenAdUnitId");
        AppState.interstitialAdUnitId = config.getString("interstitialAdUnitId");
        AppState.bannerAdUnitId = config.getString("bannerAdUnitId");
        AppState.nativeAdUnitId = config.getString("nativeAdUnitId");
        AppState.testNativeAdUnitId = config.getString("testNativeAdUnitId");
        // getBoolean returns a primitive, so every switch is non-null from here on; NativeAdLoader
        // counts native ads as on only while nativeDisabled equals FALSE.
        AppState.adsDisabled = config.getBoolean("adsDisabled");
        AppState.adsRemoved = config.getBoolean("adsRemoved");
        AppState.appOpenDisabled = config.getBoolean("appOpenDisabled");
        AppState.interstitialDisabled = config.getBoolean("interstitialDisabled");
        AppState.bannerDisabled = config.getBoolean("bannerDisabled");
        AppState.nativeDisabled = config.getBoolean("nativeDisabled");
        AppState.useLargeNativeAd = config.getBoolean("useLargeNativeAd");
        AppState.useBottomAdLayout = config.getBoolean("useBottomAdLayout");
        AppState.useAlternateCooldown = config.getBoolean("useAlternateCooldown");
        AppState.defaultCooldown = config.getLong("defaultCooldown");
        AppState.alternateCooldown = config.getLong("alternateCooldown");
        AppState.showTimeout = config.getLong("showTimeout");
        // When no billing manager is set, the values still reach AppState but no one is told of
        // the fetch.
        StartupListener startupListener = App.billingManager;
        if (startupListener != null) {
            // isSuccessful is false for a failed or cancelled task; the Boolean result, which
            // tells whether new values were activated, is not read.
            startupListener.handleAdState(task.isSuccessful());
        }
    }
}
