package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.media3.common.Player;
import androidx.media3.common.Timeline;

import com.ixnodex.videoplayer.hd.R;

import app.browser.cache.BooleanNoOpLambda;
import app.linkutils.AppConstants;
import app.linkutils.AppState;
import app.linkutils.AppUtils;
import app.linkutils.SharedState;
import app.model.VideoDao;
import app.model.VideoEntity;

import com.ixnodex.videoplayer.hd.view.activity.BrowserActivity;
import com.ixnodex.videoplayer.hd.view.activity.DashboardActivity;
import com.ixnodex.videoplayer.hd.view.activity.DownloadDetailActivity;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import linkserver.LinkLookupServer;
import tasks.TaskUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The dashboard's Browse page: offline it shows the no-internet panel; once the network is there it
 * fetches the reels from Remote Config and pages through them; pull to refresh keeps those of the
 * ticked categories; a first run asks for the categories first. A reel's save button downloads it
 * through the link server that Remote Config's server_url names; its download icon opens the options
 * sheet. A reel page streams its video (a silent WAV a local server serves) through the disk
 * cache; a tap at its end plays it again, double tap hearts it into the favourites, visit opens the in-app browser;
 * the page showing after a few swipes still streams, though the pages swiped past are gone. Its seek
 * bar, shuffle, share and swipes work; back from another screen it goes on without reloading.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowseTabTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private LinkLookupServer server;
    private HttpServer clips;

    @Before
    public void serveReelsAndConfig() throws Exception {
        // The reels' pages are TikTok links, which only the link server is asked about; their streams, a clip server's.
        server = LinkLookupServer.start();
        byte[] clip = silentWav(5);
        clips = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        clips.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, clip.length);
            // Half now, half a moment later: a page is still loading as the pager moves on.
            exchange.getResponseBody().write(clip, 0, clip.length / 2);
            exchange.getResponseBody().flush();
            LockSupport.parkNanos(300_000_000L);
            exchange.getResponseBody().write(clip, clip.length / 2, clip.length / 2);
            exchange.close();
        });
        clips.start();
        String base = "https://www.tiktok.com/@reels/video/";
        String play = "http://localhost:" + clips.getAddress().getPort() + "/";
        String reels = "[" + reel(base + "a.mp4", play + "a.wav", 0) + "," + reel(base + "b.mp4", play + "b.wav", 1) + ","
                + reel(base + "c.mp4", play + "c.wav", 2) + "," + reel(base + "d.mp4", play + "d.wav", 2) + "]";
        File values = folder.newFile("remote-config.properties");
        try (FileWriter out = new FileWriter(values)) {
            out.write("viralvideos=" + reels.replace("\\", "\\\\").replace(":", "\\:") + "\n");
            out.write("server_url=" + server.baseUrl().replace(":", "\\:") + "\n");
            out.write("vid_cat_1_name=Trending\nvid_cat_2_name=Reels\nvid_cat_3_name=Insta\nvid_cat_1_checked=true\nvid_cat_2_checked=true\n");
        }
        System.setProperty("firebase.remoteconfig.values", values.getPath());
        // Not a first run (no category dialog); Trending and Reels ticked, Insta not.
        RuntimeEnvironment.getApplication().getSharedPreferences("appPreference", Context.MODE_PRIVATE).edit()
                .putBoolean("isUserNew", false).putBoolean("categoryTrendingVideos", true)
                .putBoolean("categoryReelsVideos", true).putBoolean("categoryInstagramVideos", false).commit();
    }

    private static String reel(String link, String playLink, int category) {
        return "{\"videoLink\":\"" + link + "\",\"thumbnailLink\":\"\",\"playlink\":\"" + playLink
                + "\",\"isFavourite\":false,\"categoryType\":" + category + "}";
    }

    /** 8 kHz mono 16-bit PCM. */
    private static byte[] silentWav(int seconds) throws Exception {
        int data = 16000 * seconds;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeBytes("RIFF");
        out.writeInt(Integer.reverseBytes(36 + data));
        out.writeBytes("WAVEfmt ");
        for (int v : new int[] {16, 1 | 1 << 16, 8000, 16000, 2 | 16 << 16}) {
            out.writeInt(Integer.reverseBytes(v));
        }
        out.writeBytes("data");
        out.writeInt(Integer.reverseBytes(data));
        out.write(new byte[data]);
        return bytes.toByteArray();
    }

    @After
    public void stop() {
        server.stop();
        clips.stop(0);
        System.clearProperty("firebase.remoteconfig.values");
        AppState.videoLink = null;
        AppConstants.downloadUrls = new java.util.ArrayList<>();
        SharedState.networkStatus.setValue(false);
        GlobalContext.INSTANCE.stopKoin();
    }

    private static BrowseVideosFragment openBrowsePage(DashboardActivity dashboard) {
        dashboard.binding.browseTab.performClick();
        ShadowLooper.idleMainLooper();
        return (BrowseVideosFragment) dashboard.getSupportFragmentManager().findFragmentByTag("f1");
    }

    private static void goOnline(DashboardActivity dashboard, BrowseVideosFragment browse) {
        ConnectivityManager connectivity = dashboard.getSystemService(ConnectivityManager.class);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(connectivity.getActiveNetwork());
        }
        for (int i = 0; i < 100 && browse.binding.viewPager.getAdapter() == null; i++) {
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void offlineShowsThePanelOnlineThePagerHoldsTheReelsAndRefreshKeepsTheTickedCategories() throws Exception {
        ActivityController<DashboardActivity> controller = Robolectric.buildActivity(DashboardActivity.class).setup();
        DashboardActivity dashboard = controller.get();
        BrowseVideosFragment browse = openBrowsePage(dashboard);
        assertEquals(View.VISIBLE, browse.binding.noInternet.getVisibility());

        goOnline(dashboard, browse);
        assertEquals(View.GONE, browse.binding.noInternet.getVisibility());
        assertEquals(View.VISIBLE, browse.binding.parentLayout.getVisibility());
        assertEquals(4, browse.binding.viewPager.getAdapter().getItemCount());

        TestSupport.pullToRefresh(browse.binding.btnRefreshVideos);
        ShadowLooper.idleMainLooper();
        assertEquals(2, browse.binding.viewPager.getAdapter().getItemCount());

        // Closed, the page stops listening to the network.
        controller.pause().stop().destroy();
        assertTrue(shadowOf(dashboard.getSystemService(ConnectivityManager.class)).getNetworkCallbacks().isEmpty());
    }

    @Test
    public void aReelsSaveButtonDownloadsItThroughTheLinkServerAndFillsTheIcon() throws Exception {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        BrowseExoPlayerFragment page = firstPage(dashboard);
        page.binding.btnFavorite.performClick();

        DownloadManager downloads = dashboard.getSystemService(DownloadManager.class);
        waitFor(() -> shadowOf(downloads).getRequestCount() > 0);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        DownloadManager.Request queued = queued(downloads);
        assertEquals(fullHdLink(page, "ttdownloader"), shadowOf(queued).getUri().toString());

        // The progress Snackbar follows the download (polled once a second); when it ends, the
        // page's callback fills the icon.
        shadowOf(queued).setTotalSize(2048);
        shadowOf(queued).setBytesSoFar(512);
        TextView message = dashboard.findViewById(R.id.snackbar_text);
        String quarter = dashboard.getString(R.string.download_progress, 25L);
        waitFor(() -> quarter.equals(message.getText().toString()));
        assertEquals(quarter, message.getText().toString());
        shadowOf(queued).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        waitFor(() -> shadowOf(page.binding.btnFavorite.getDrawable()).getCreatedFromResId() == R.drawable.favoritesfilled);
        assertEquals(R.drawable.favoritesfilled, shadowOf(page.binding.btnFavorite.getDrawable()).getCreatedFromResId());
    }

    /** The position of the page player's last seek, -1 before any: element 0 of the array returned. */
    private static long[] seeks(BrowseExoPlayerFragment page) {
        long[] seekedTo = {-1};
        page.player.addListener(new Player.Listener() {
            @Override
            public void onPositionDiscontinuity(Player.PositionInfo from, Player.PositionInfo to, int reason) {
                seekedTo[0] = to.positionMs;
            }
        });
        return seekedTo;
    }

    private static BrowseExoPlayerFragment firstPage(DashboardActivity dashboard) throws InterruptedException {
        BrowseVideosFragment browse = openBrowsePage(dashboard);
        goOnline(dashboard, browse);
        waitFor(() -> browse.getChildFragmentManager().findFragmentByTag("f0") != null);
        return (BrowseExoPlayerFragment) browse.getChildFragmentManager().findFragmentByTag("f0");
    }

    /** The Full HD file the link server names for the page's reel, asked at its endpoint for the platform. */
    private String fullHdLink(BrowseExoPlayerFragment page, String platform) {
        String link = page.getVideoItem().getOnlineVideoLink();
        return server.baseUrl() + "media/" + platform + "-" + link.substring(link.lastIndexOf('/') + 1).replace('.', '_') + "-fullhd.mp4";
    }

    private static DownloadManager.Request queued(DownloadManager downloads) {
        DownloadManager.Request queued = null;
        for (long id = 0; queued == null; id++) {
            queued = shadowOf(downloads).getRequest(id);
        }
        return queued;
    }

    @Test
    public void theReelsOptionsSheetSharesBrowsesAndDownloadsThroughTheLinkServer() throws Exception {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        BrowseExoPlayerFragment page = firstPage(dashboard);
        String link = page.getVideoItem().getOnlineVideoLink();

        Intent chooser = fromOptionsSheet(dashboard, page, R.id.btnShare);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(link, chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
        Intent browser = fromOptionsSheet(dashboard, page, R.id.btnBrowse);
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals(link, browser.getStringExtra("UrlExtrasKey"));

        // Download looks the link up on the link server; its detail page queues the chosen quality.
        Intent next = fromOptionsSheet(dashboard, page, R.id.btnDownload);
        DownloadDetailActivity detail = Robolectric.buildActivity(DownloadDetailActivity.class, next).setup().get();
        detail.binding.btnStartDownload.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(fullHdLink(page, "tiktok"), shadowOf(queued(detail.getSystemService(DownloadManager.class))).getUri().toString());
    }

    /** Opens the sheet from the page's download icon, clicks one of its buttons and returns what that starts. */
    private static Intent fromOptionsSheet(DashboardActivity dashboard, BrowseExoPlayerFragment page, int button) throws InterruptedException {
        page.requireView().findViewById(R.id.btnDownload).performClick();
        ShadowLooper.idleMainLooper();
        VideoOptionsFragment sheet = (VideoOptionsFragment) dashboard.getSupportFragmentManager().findFragmentByTag(VideoOptionsFragment.TAG);
        sheet.requireView().findViewById(button).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(sheet.isAdded());
        return nextStarted(dashboard);
    }

    /** The next activity the dashboard starts; the Home tab's storage request, made meanwhile, stays unanswered. */
    private static Intent nextStarted(DashboardActivity dashboard) throws InterruptedException {
        Intent[] started = {null};
        waitFor(() -> (started[0] = shadowOf(dashboard).getNextStartedActivity()) != null
                && !"android.content.pm.action.REQUEST_PERMISSIONS".equals(started[0].getAction()));
        return started[0];
    }

    @Test
    public void aReelStreamsThroughTheCacheTapReplaysDoubleTapHeartsAndVisitOpensTheBrowser() throws Exception {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        BrowseExoPlayerFragment page = firstPage(dashboard);
        BrowseVideosFragment browse = (BrowseVideosFragment) page.getParentFragment();
        playsToTheEndThroughTheCache(page);

        // A single tap counts once the double-tap time has passed: at the end it plays the reel
        // again from the start. Two taps 100 ms apart are a double tap.
        long[] seekedTo = seeks(page);
        tap(page.binding.mainLayout, 0);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(0, seekedTo[0]);

        tap(page.binding.mainLayout, 200);
        tap(page.binding.mainLayout, 100);
        String link = page.getVideoItem().getOnlineVideoLink();
        VideoDao dao = KoinJavaComponent.get(VideoDao.class);
        List<VideoEntity> favourites = null;
        for (int i = 0; i < 300 && (favourites == null || favourites.isEmpty()); i++) {
            Thread.sleep(10);
            favourites = Executors.newSingleThreadExecutor().submit(dao::getAllVideos).get();
        }
        assertEquals(link, favourites.get(0).videoTitle);

        page.binding.visitBtn.performClick();
        Intent browser = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals(link, browser.getStringExtra("UrlExtrasKey"));

        // Swiped past, the first page goes; the one now showing still streams through the shared cache.
        for (int p = 1; p < 4; p++) {
            browse.binding.viewPager.setCurrentItem(p, false);
            ShadowLooper.idleMainLooper();
        }
        assertNull(browse.getChildFragmentManager().findFragmentByTag("f0"));
        playsToTheEndThroughTheCache((BrowseExoPlayerFragment) browse.getChildFragmentManager().findFragmentByTag("f3"));
    }

    private static void playsToTheEndThroughTheCache(BrowseExoPlayerFragment page) throws InterruptedException {
        playToTheEnd(page);
        assertTrue(AppUtils.getCache().getKeys().contains(page.getVideoItem().getOnlineVideoPlaylink()));
    }

    private static void playToTheEnd(BrowseExoPlayerFragment page) throws InterruptedException {
        // The silent clip plays as fast as it loads (Robolectric's audio track takes it all at once).
        for (int i = 0; i < 3000 && page.player.getPlaybackState() != Player.STATE_ENDED; i++) {
            // The player's looper runs on Robolectric's clock.
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertEquals(Player.STATE_ENDED, page.player.getPlaybackState());
    }

    @Test
    public void aFirstRunAsksForTheCategoriesKeepsOneTickedAndThePagerFiltersByTheChoice() throws Exception {
        // A first run: nothing stored yet; the start has fetched Remote Config (the category names and flags).
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("appPreference", Context.MODE_PRIVATE);
        prefs.edit().clear().commit();
        TaskUtils.runAndNotify(RuntimeEnvironment.getApplication(), BooleanNoOpLambda.THIRD);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        BrowseVideosFragment browse = openBrowsePage(dashboard);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Trending Reels Insta", ((TextView) dialog.findViewById(R.id.tvTrendingVideos)).getText() + " "
                + ((TextView) dialog.findViewById(R.id.tvTiktokVideos)).getText() + " " + ((TextView) dialog.findViewById(R.id.tvInstagramVideos)).getText());

        // Trending goes off while Reels is on; Reels, then the only one on, stays.
        dialog.findViewById(R.id.trendingVideosCheckBox).performClick();
        dialog.findViewById(R.id.tiktokVideosCheckBox).performClick();
        assertEquals(R.drawable.ic_unchecked, shadowOf(((ImageView) dialog.findViewById(R.id.trendingCheckBox)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_checked, shadowOf(((ImageView) dialog.findViewById(R.id.tiktokCheckBox)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_unchecked, shadowOf(((ImageView) dialog.findViewById(R.id.instagramCheckBox)).getDrawable()).getCreatedFromResId());
        dialog.findViewById(R.id.btnContinue).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(prefs.getBoolean("isUserNew", true));
        assertEquals(R.drawable.ic_unchecked, shadowOf(browse.binding.trendingCheckBox.getDrawable()).getCreatedFromResId());

        // Ticking Insta on the page keeps the reels of Reels and Insta.
        goOnline(dashboard, browse);
        assertEquals(4, browse.binding.viewPager.getAdapter().getItemCount());
        browse.binding.instagramVideosCheckBox.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(3, browse.binding.viewPager.getAdapter().getItemCount());
    }

    @Test
    public void aReelPagesSeekBarShuffleShareAndSwipesWork() throws Exception {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        BrowseExoPlayerFragment page = firstPage(dashboard);
        playToTheEnd(page);
        long[] seekedTo = seeks(page);
        SeekBar seekBar = page.binding.seekBar;
        drag(seekBar, seekBar.getWidth() / 10f, seekBar.getHeight() / 2f, seekBar.getWidth() / 2f, seekBar.getHeight() / 2f);
        assertTrue(seekBar.getProgress() > 0);
        assertEquals(seekBar.getProgress() * page.player.getDuration() / 100, seekedTo[0]);

        page.binding.btnVideoShuffle.performClick();
        assertTrue(AppState.isShuffleOn);
        assertEquals(R.drawable.un_shuffle, shadowOf(page.binding.btnVideoShuffle.getDrawable()).getCreatedFromResId());
        page.binding.btnVideoShuffle.performClick();
        assertFalse(AppState.isShuffleOn);
        assertEquals(R.drawable.shuffle, shadowOf(page.binding.btnVideoShuffle.getDrawable()).getCreatedFromResId());

        page.binding.btnShare.performClick();
        Intent chooser = nextStarted(dashboard);
        assertEquals(page.getVideoItem().getOnlineVideoLink(), chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));

        // Swiping up raises the window's brightness and the music volume.
        AudioManager audio = dashboard.getSystemService(AudioManager.class);
        int volume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
        drag(page.binding.brightnessOverlay, 10, 300, 10, 100);
        assertTrue(dashboard.getWindow().getAttributes().screenBrightness > 0.5f);
        drag(page.binding.volumeOverlay, 10, 300, 10, 100);
        assertTrue(audio.getStreamVolume(AudioManager.STREAM_MUSIC) > volume);
    }

    /** A finger put down at (x1, y1), moved to (x2, y2) and lifted there. */
    private static void drag(View view, float x1, float y1, float x2, float y2) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x1, y1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_MOVE, x2, y2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 60, MotionEvent.ACTION_UP, x2, y2, 0));
    }

    @Test
    public void backFromAnotherScreenTheReelIsInTheHistoryAndGoesOnWithoutReloading() throws Exception {
        ActivityController<DashboardActivity> controller = Robolectric.buildActivity(DashboardActivity.class).setup();
        BrowseExoPlayerFragment page = firstPage(controller.get());
        playToTheEnd(page);
        long position = page.player.getCurrentPosition();
        int[] sourcesSet = {0};
        page.player.addListener(new Player.Listener() {
            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {
                sourcesSet[0] += reason == Player.TIMELINE_CHANGE_REASON_PLAYLIST_CHANGED ? 1 : 0;
            }
        });
        page.binding.visitBtn.performClick();
        controller.pause().stop();
        controller.restart().resume();
        ShadowLooper.idleMainLooper();
        assertEquals(0, sourcesSet[0]);
        assertEquals(position, page.player.getCurrentPosition());
        assertTrue(((List<?>) page.getPlaybackViewModel().recentVideos.getValue()).contains(page.getVideoItem()));
    }

    /** A finger put down msAgo milliseconds ago, in the middle of the view, and lifted 10 ms later. */
    private static void tap(View view, long msAgo) {
        long down = SystemClock.uptimeMillis() - msAgo;
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }
}
