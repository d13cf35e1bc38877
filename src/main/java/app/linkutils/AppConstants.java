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
     * A Boolean rather than a boolean; FALSE until a purchase sets it.
     */
    public static Boolean isPremium = Boolean.FALSE;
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
    public static boolean foldersUpdated;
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
    // Set to keep the Browse page's row of category toggles hidden.
    public static final boolean HIDE_CHECKBOX = false;
    // Set to give the reel pages their compact form: side buttons hidden, smaller margin.
    public static boolean isCompactMode;
    public static final int maxRetries = 2;

    public static final String TAG = "VideoPlayer";
    // A link request is running
    public static boolean isLoading;
    public static boolean isDownloading;
    // The link server's answer, read by DownloadDetailActivity
    public static String videoTitle;
    public static String videoImageUrl;
    public static String videoSourceId;
    public static List<String> downloadUrls = new ArrayList();

    // Downloads started from the download screen, and the screen's listener
    public static int mydownloadcount;
    public static Object downloadManagerListener;
    public static Object pendingItem;

    // Reel categories from Remote Config
    public static String categoryOneName;
    public static String categoryTwoName;
    public static String categoryThreeName;
    public static boolean categoryOneChecked;
    public static boolean categoryTwoChecked;
    public static boolean categoryThreeChecked;
    /**
     * Set while a long press keeps the player controls hidden; every player page reads it.
     */
    public static boolean isGestureLocked;
    /**
     * Set by the options sheet's rotation button: lets a player page offer rotation for wide
     * videos.
     */
    public static boolean rotationUnlocked;
    /**
     * The list a video is being deleted from (the player page's fragmentName), set by the options
     * sheet before it deletes.
     */
    public static String savedPath;
    /**
     * The video pagers keep no pages beyond the visible one: all pages share one player.
     */
    public static int offscreenPageLimit = -1;
    /**
     * Set to keep native-ad pages out of the video pagers.
     */
    public static boolean suppressNativeAd;
    public static boolean countdownStarted;
    public static boolean skipCountdown;

    // Home tabs: the collapsible banner was requested once; the tab strip is kept hidden; the
    // dashboard pager is kept locked
    public static boolean collapsibleBannerLoaded;
    public static boolean tabsHidden;
    public static boolean pagerLocked;
    // A full-screen native ad page is the selected page of a video pager / its countdown may end
    public static boolean isNativeAdVisible;
    public static boolean isAdReady;
    // The player page's swipe levels, in percent: screen brightness and media volume
    public static int brightnessLevel;
    public static int volumeLevel;
    // The player's screen lock
    public static boolean isLocked;
    // The video pagers' last scroll went to an earlier page
    public static boolean swipingBackward;
    // The download screen was opened from a found-video row
    public static boolean downloadDetailOpened;
    // Home tabs: the tag of the tab last shown, and a jump to the last (favourites) tab waiting for
    // the folder tabs to be restored
    public static String currentTag;
    public static boolean pendingFavoriteSelect;
}
