package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.linkutils.AppState;

import com.ixnodex.videoplayer.hd.view.activity.DashboardActivity;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;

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
 * ticked categories.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowseTabTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private HttpServer server;

    @Before
    public void serveReelsAndConfig() throws Exception {
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
        String base = "http://localhost:" + server.getAddress().getPort() + "/";
        String reels = "[" + reel(base + "a.mp4", 0) + "," + reel(base + "b.mp4", 1) + "," + reel(base + "c.mp4", 2) + "]";
        File values = folder.newFile("remote-config.properties");
        try (FileWriter out = new FileWriter(values)) {
            out.write("viralvideos=" + reels.replace("\\", "\\\\").replace(":", "\\:") + "\n");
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
        server.stop(0);
        System.clearProperty("firebase.remoteconfig.values");
        AppState.videoLink = null;
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void offlineShowsThePanelOnlineThePagerHoldsTheReelsAndRefreshKeepsTheTickedCategories() throws Exception {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        dashboard.binding.browseTab.performClick();
        ShadowLooper.idleMainLooper();
        BrowseVideosFragment browse = (BrowseVideosFragment) dashboard.getSupportFragmentManager().findFragmentByTag("f1");
        assertEquals(View.VISIBLE, browse.binding.noInternet.getVisibility());

        ConnectivityManager connectivity = dashboard.getSystemService(ConnectivityManager.class);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(connectivity.getActiveNetwork());
        }
        for (int i = 0; i < 100 && browse.binding.viewPager.getAdapter() == null; i++) {
            ShadowLooper.idleMainLooper();
        }
        assertEquals(View.GONE, browse.binding.noInternet.getVisibility());
        assertEquals(View.VISIBLE, browse.binding.parentLayout.getVisibility());
        assertEquals(3, browse.binding.viewPager.getAdapter().getItemCount());

        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(browse.binding.btnRefreshVideos)).onRefresh();
        ShadowLooper.idleMainLooper();
        assertEquals(2, browse.binding.viewPager.getAdapter().getItemCount());
    }
}
