package app.linkutils;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide mutable state with no synchronization. Everything returns to its default when the
 * process restarts.
 */
public abstract class AppConstants {
    public static String sourceUrl;
    public static String title;
    public static String language;
    /**
     * A Boolean rather than a boolean, so it stays null until it is set.
     */
    public static Boolean isPremium;
    public static String countryCode;
    public static String deviceId;
    public static String appVersion;
    public static boolean isFirstLaunch;
    public static int launchCount;
    public static int adShowCount;
    public static boolean adsEnabled;
    public static boolean rateDialogShown;
    public static boolean notificationsEnabled;
    public static boolean darkMode;
    public static boolean tutorialShown;
    public static String referrer;
    public static boolean isLoggedIn;
    public static boolean hasInternet;
    public static boolean isPlaying;
    public static boolean autoPlay;
    public static boolean muted;
    public static String token;
    /**
     * These three start true. The other flags start false, and the strings start null.
     */
    public static boolean showBanners = true;
    public static boolean showInterstitials = true;
    public static boolean trackAnalytics = true;
    public static List cachedVideos = new ArrayList();
    /**
     * The reference is final, but the list contents can still change.
     */
    public static final ArrayList history = new ArrayList();

    /**
     * These strings are used as keys, so changing one stops earlier values from being found under
     * it.
     */
    public static final String trendingCategoryKey = "categoryTrendingVideos";
    public static final String reelsCategoryKey = "categoryReelsVideos";
    public static final String instagramCategoryKey = "categoryInstagramVideos";
    public static final int maxRetries = 2;
}
