package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixnodex.videoplayer.hd.R;

import app.linkutils.AppState;
import app.linkutils.SharedState;

import com.ixnodex.videoplayer.hd.view.activity.DashboardActivity;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import linkserver.LinkLookupServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The dashboard's Browse page: offline it shows the no-internet panel; once the network is there it
 * fetches the reels from Remote Config and pages through them; pull to refresh keeps those of the
 * ticked categories; a reel's save button downloads it through the link server that Remote Config's
 * server_url names.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowseTabTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private LinkLookupServer server;

    @Before
    public void serveReelsAndConfig() throws Exception {
        // The link server answers the reels' own links (GET) with 404, so they don't play.
        server = LinkLookupServer.start();
        String base = server.baseUrl() + "tiktok/";
        String reels = "[" + reel(base + "a.mp4", 0) + "," + reel(base + "b.mp4", 1) + "," + reel(base + "c.mp4", 2) + "]";
        File values = folder.newFile("remote-config.properties");
        try (FileWriter out = new FileWriter(values)) {
            out.write("viralvideos=" + reels.replace("\\", "\\\\").replace(":", "\\:") + "\n");
            out.write("server_url=" + server.baseUrl().replace(":", "\\:") + "\n");
        }
        System.setProperty("firebase.remoteconfig.values", values.getPath());
        // Not a first run (no category dialog); Trending and Reels ticked, Insta not.
        RuntimeEnvironment.getApplication().getSharedPreferences("appPreference", Context.MODE_PRIVATE).edit()
                .putBoolean("isUserNew", false).putBoolean("categoryTrendingVideos", true)
                .putBoolean("categoryReelsVideos", true).putBoolean("categoryInstagramVideos", false).commit();
    }

    private static String reel(String link, int category) {
        return "{\"videoLink\":\"" + link + "\",\"thumbnailLink\":\"\",\"playlink\":\"" + link
                + "\",\"isFavourite\":false,\"categoryType\":" + category + "}";
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty("firebase.remoteconfig.values");
        AppState.videoLink = null;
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
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        BrowseVideosFragment browse = openBrowsePage(dashboard);
        assertEquals(View.VISIBLE, browse.binding.noInternet.getVisibility());

        goOnline(dashboard, browse);
        assertEquals(View.GONE, browse.binding.noInternet.getVisibility());
        assertEquals(View.VISIBLE, browse.binding.parentLayout.getVisibility());
        assertEquals(3, browse.binding.viewPager.getAdapter().getItemCount());

        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(browse.binding.btnRefreshVideos)).onRefresh();
        ShadowLooper.idleMainLooper();
        assertEquals(2, browse.binding.viewPager.getAdapter().getItemCount());
    }

    @Test
    public void aReelsSaveButtonDownloadsItThroughTheLinkServerAndFillsTheIcon() throws Exception {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        BrowseVideosFragment browse = openBrowsePage(dashboard);
        goOnline(dashboard, browse);
        waitFor(() -> browse.getChildFragmentManager().findFragmentByTag("f0") != null);
        BrowseExoPlayerFragment page = (BrowseExoPlayerFragment) browse.getChildFragmentManager().findFragmentByTag("f0");
        page.binding.btnFavorite.performClick();

        DownloadManager downloads = dashboard.getSystemService(DownloadManager.class);
        waitFor(() -> shadowOf(downloads).getRequestCount() > 0);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        DownloadManager.Request queued = null;
        for (long id = 0; queued == null; id++) {
            queued = shadowOf(downloads).getRequest(id);
        }
        String link = page.getVideoItem().getOnlineVideoLink();
        String name = link.substring(link.lastIndexOf('/') + 1).replace('.', '_');
        assertEquals(server.baseUrl() + "media/ttdownloader-" + name + "-fullhd.mp4", shadowOf(queued).getUri().toString());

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

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }
}
