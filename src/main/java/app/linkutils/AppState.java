package app.linkutils;

import android.Manifest;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

/**
 * Process-wide state shared by the screens, the ads and the fragments. The ad flags and ad unit ids
 * stay null until Remote Config has been fetched, and every ad check compares them with FALSE, so
 * no ad is requested before then.
 */
public final class AppState {

    // Ad switches from Remote Config
    public static Boolean adsRemoved;
    public static Boolean appOpenDisabled;
    public static Boolean interstitialDisabled;
    public static Boolean bannerDisabled;
    public static Boolean nativeDisabled;
    public static Boolean useLargeNativeAd;
    public static Boolean useBottomAdLayout;
    public static Boolean cardHidden;

    // Ad unit ids from Remote Config
    public static String appOpenAdUnitId;
    public static String interstitialAdUnitId;
    public static String bannerAdUnitId;
    public static String nativeAdUnitId;
    public static String testNativeAdUnitId;

    // Interstitial pacing
    public static boolean canShowInterstitial = true;
    public static boolean useAlternateCooldown;
    public static Long alternateCooldown;
    public static Long defaultCooldown;
    public static Long cooldownDelay;
    public static Long showTimeout;
    public static Runnable showTimeoutRunnable;
    public static final Handler timerHandler = new Handler(Looper.getMainLooper());
    public static boolean appOpenFlag;
    public static boolean appOpenSuppressed;

    // Permissions the screens ask for
    public static final String[] storagePermissions = Build.VERSION.SDK_INT >= 33
            ? new String[]{Manifest.permission.READ_MEDIA_VIDEO}
            : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final String[] permissions = Build.VERSION.SDK_INT >= 33
            ? new String[]{Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.POST_NOTIFICATIONS}
            : storagePermissions;
    public static boolean isReturningFromSettings;
    public static boolean isDialogShowing;

    // Downloads
    public static String serverUrl;
    public static String pendingDownloadUrl;
    public static boolean downloadStarted;

    private AppState() {
    }
}
