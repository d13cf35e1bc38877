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

    // Favourites: set once the user resets the order, so the tab then keeps the stored order
    public static boolean isReplacingItems;

    // Ad switches from Remote Config
    public static Boolean adsDisabled;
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
    public static boolean storageFlag;
    public static boolean isReturningFromSettings;
    public static boolean isLoaded;
    public static boolean isDialogShowing;

    // Downloads
    public static String serverUrl;
    public static String pendingDownloadUrl;
    public static boolean downloadStarted;

    // Platforms a link can belong to; each is also the link server's path for it.
    public static final String FACEBOOK = "facebook";
    public static final String INSTAGRAM = "instagram";
    public static final String PINTEREST = "pinterest";
    public static final String LINKEDIN = "linkedin";
    public static final String TWITTER = "twitter";
    public static final String TIKTOK = "tiktok";
    public static final String SNACKVIDEO = "snackvideo";
    public static final String LIKEE = "likee";
    public static final String THREADS = "threads";

    public static final String LINK_TYPE_1 = FACEBOOK;
    public static final String LINK_TYPE_2 = INSTAGRAM;
    public static final String LINK_TYPE_3 = PINTEREST;
    public static final String LINK_TYPE_4 = LINKEDIN;
    public static final String LINK_TYPE_5 = TWITTER;
    public static final String LINK_TYPE_6 = TIKTOK;
    public static final String LINK_TYPE_7 = SNACKVIDEO;
    public static final String LINK_TYPE_8 = LIKEE;
    public static final String LINK_TYPE_9 = THREADS;

    public static Boolean FEATURE_FLAG = Boolean.FALSE;
    // The reels JSON from Remote Config
    public static String videoLink;
    // Browse: every reel in its stored order, rather than the enabled categories shuffled
    public static boolean showAllVideos;
    // The reels' JSON arrived and the Browse page may show it
    public static boolean isEnabled;
    // Shuffle, flipped by the reel pages' shuffle button; while on, the stored-video page's shuffle
    // button reloads its list shuffled rather than in order
    public static boolean isShuffleOn;
    // Player pages: shuffle per source list, and whether the phone list keeps its order
    public static boolean allVideosShuffle;
    public static boolean audioShuffle;
    public static boolean downloadShuffle;
    public static boolean favoriteShuffle;
    public static boolean whatsAppShuffle;
    public static boolean allVideosInOrder;
    // Status tabs: keep the folder order instead of shuffling
    public static boolean keepVideoOrder;
    // Status and Downloaded tabs: set when a helper hands the pager a new list, cleared on reload
    public static boolean listUpdated;

    private AppState() {
    }

    // Remote settings the dashboard checks on start: while any is missing it fetches again
    public static String firstSetting;
    public static String secondSetting;
    public static String thirdSetting;
    public static String fourthSetting;
    public static String fifthSetting;
}
