/*
 * Drives BrowserActivity under Robolectric through its URL field, toolbar buttons, page and chrome
 * clients and download dialog, then checks what the WebView shadow last loaded and what ends up in
 * AppConstants. The helper open starts the activity with a URL extra and waits for the first load.
 * The helper loadMedia feeds resource URLs from a loopback HTTP server to the activity's
 * WebViewClient and waits until enough videos are kept. Every test begins with open, and the media
 * tests call loadMedia before they read AppConstants.history or open the dialog. The teardown
 * stops the media server when one was started and clears the global Koin context.
 */
package com.ixnodex.videoplayer.hd.browser;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import com.ixnodex.videoplayer.hd.R;
import com.ixnodex.videoplayer.hd.view.activity.BrowserActivity;
import com.ixnodex.videoplayer.hd.view.activity.DownloadDetailActivity;

import app.billing.VideoDetails;
import app.linkutils.AppConstants;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BrowserTest {

    /**
     * Only loadMedia creates this, so it stays null in tests that serve no media, and the teardown
     * checks for that.
     */
    private HttpServer media;

    @After
    public void stopKoin() {
        if (media != null) {
            // A delay of 0 closes the server at once instead of waiting for open exchanges to
            // finish.
            media.stop(0);
        }
        GlobalContext.INSTANCE.stopKoin();
    }

    private static BrowserActivity open(String url) throws InterruptedException {
        // The URL travels under the extra key UrlExtrasKey, and callers then check that this exact
        // URL is what the WebView loaded.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class).putExtra("UrlExtrasKey", url);
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        // The blocked sites load on IO, then the WebView is set up on the main thread.
        for (int i = 0; i < 100 && shadowOf(activity.binding.webView).getLastLoadedUrl() == null; i++) {
            // Polls at most 100 times 20 ms, about 2 s, idling the main looper each round so the
            // posted WebView setup can run; a load that never comes leaves getLastLoadedUrl null,
            // and the caller's first assertion fails.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    /**
     * Has the browser's web client see these files of a local server, whose names give their sizes
     * (big 2 MB, live 3.5 MB, else 1 MB), and waits until it has kept the given count; returns the
     * server's base URL.
     */
    private String loadMedia(BrowserActivity activity, int kept, String... files) throws Exception {
        // Port 0 lets the system pick a free port, which getAddress reads back when the base URL
        // is built; a backlog of 0 takes the system default.
        media = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        media.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // The size depends only on the path prefix: /big.css also reports 2,000,000 bytes, and
            // /small.mp4 falls through to 1,000,000.
            long size = path.startsWith("/big") ? 2_000_000 : path.startsWith("/live") ? 3_500_000 : 1_000_000;
            exchange.getResponseHeaders().set("Content-Type", "video/mp4");
            exchange.getResponseHeaders().set("Content-Length", String.valueOf(size));
            // A length of -1 tells the server that no body follows, so the size reaches the client
            // only through the Content-Length header set above.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        media.start();
        String base = "http://127.0.0.1:" + media.getAddress().getPort() + "/";
        WebView webView = activity.binding.webView;
        WebViewClient client = shadowOf(webView).getWebViewClient();
        for (String file : files) {
            // Calls the client's resource hook directly, as a loading page would, so the activity
            // checks each URL against this server.
            client.onLoadResource(webView, base + file);
        }
        // Waits up to about 2 s for AppConstants.history to reach the expected count; a count that
        // stays lower just ends the wait, and the caller's assertions then fail.
        for (int i = 0; i < 100 && AppConstants.history.size() < kept; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return base;
    }

    /**
     * A main-frame GET with a user gesture and no headers is enough for shouldOverrideUrlLoading
     * to judge the URL alone.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return null; }
        };
    }

    @Test
    public void opensThePageTypedUrlsAndSearchesAndBackCloses() throws Exception {
        BrowserActivity activity = open("https://example.org/start");
        WebView webView = activity.binding.webView;
        assertEquals("https://example.org/start", shadowOf(webView).getLastLoadedUrl());

        activity.binding.urlInput.setText("example.com/path");
        activity.binding.urlInput.onEditorAction(EditorInfo.IME_ACTION_GO);
        assertEquals("https://example.com/path", shadowOf(webView).getLastLoadedUrl());

        activity.binding.urlInput.setText("funny cat videos");
        activity.binding.urlInput.onEditorAction(EditorInfo.IME_ACTION_GO);
        // Text with spaces counts as a search: the words are joined with + into the q parameter,
        // so funny cat videos becomes q=funny+cat+videos.
        assertEquals("https://www.google.com/search?q=funny+cat+videos", shadowOf(webView).getLastLoadedUrl());

        // The page's progress moves the bar; a started page puts its URL into the field.
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // Called directly on the client; the idle lets any update posted to the main looper reach
        // the URL field before it is read.
        client.onPageStarted(webView, "https://example.com/next", null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://example.com/next", activity.binding.urlInput.getText().toString());
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 60);
        assertEquals(60, activity.binding.progressBar.getProgress());

        // The reload button reloads, the start-page button goes to the start page.
        activity.binding.secondIcon.performClick();
        // Exactly one reload is expected, counted on this test's WebView shadow.
        assertEquals(1, shadowOf(webView).getReloadInvocations());
        activity.binding.thirdIcon.performClick();
        assertEquals("https://www.google.com", shadowOf(webView).getLastLoadedUrl());

        // The first toolbar icon closes the screen.
        activity.binding.firstIcon.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void listedSitesAreRefusedWithTheirDialog() throws Exception {
        BrowserActivity activity = open("https://example.org/");
        WebView webView = activity.binding.webView;
        WebViewClient client = shadowOf(webView).getWebViewClient();

        // A host that is not on the list returns false, so the WebView loads it itself, and no
        // dialog appears.
        assertFalse(client.shouldOverrideUrlLoading(webView, request("https://www.example.com/watch")));
        assertNull(ShadowDialog.getLatestDialog());
        // Both a mobile subdomain and a short-link host of the listed site are refused with true,
        // and the first refusal already shows the dialog.
        assertTrue(client.shouldOverrideUrlLoading(webView, request("https://m.youtube.com/watch?v=1")));
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(client.shouldOverrideUrlLoading(webView, request("https://youtu.be/1")));
    }

    @Test
    public void mediaOverOneMegabyteThatPagesLoadIsKeptAsAFoundVideo() throws Exception {
        BrowserActivity activity = open("https://example.org/");
        // small.mp4 is exactly 1,000,000 bytes, and big.css gets the same 2 MB video reply as
        // big.mp4 but has no video file name, so of the three only big.mp4 should be kept.
        String base = loadMedia(activity, 1, "small.mp4", "big.mp4", "big.css");
        // The extra pause gives the checks of the other two files time to finish, so a count of 1
        // shows they were dropped and not just late.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, AppConstants.history.size());
        VideoDetails found = (VideoDetails) AppConstants.history.get(0);
        assertEquals(base + "big.mp4", found.link);
        // The size is stored as text holding the byte count from Content-Length.
        assertEquals("2000000", found.size);
    }

    @Test
    public void theDownloadDialogListsTheFoundVideosAndARowOpensTheDetailScreen() throws Exception {
        BrowserActivity activity = open("https://example.org/");
        // Waits until both files are kept before the dialog is opened.
        String base = loadMedia(activity, 2, "big.mp4", "live.m3u8");

        // The toolbar's download button opens the dialog, which lists both videos (in the order
        // their checks ended).
        activity.binding.actionCard.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.recyclerView);
        // Rows go into a map because their order depends on which server check finished first.
        Map<String, String> rows = new HashMap<>();
        View streamRow = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            String name = ((TextView) row.findViewById(R.id.videoFoundName)).getText().toString();
            rows.put(name, ((TextView) row.findViewById(R.id.videoFoundSize)).getText().toString());
            if (name.equals("live.m3u8")) streamRow = row;
        }
        // Sizes are shown in megabytes of 1,000,000 bytes with two decimals, so 3,500,000 bytes
        // becomes 3.50 MB.
        assertEquals(Map.of("big.mp4", "2.00 MB", "live.m3u8", "3.50 MB"), rows);

        streamRow.findViewById(R.id.videoFoundDownload).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DownloadDetailActivity.class.getName(), started.getComponent().getClassName());
        // The chosen link is expected as the last entry of AppConstants.downloadUrls.
        assertEquals(base + "live.m3u8", AppConstants.downloadUrls.get(AppConstants.downloadUrls.size() - 1));
        assertFalse(dialog.isShowing());
        // The detail screen is built from the started intent and takes its title from the link's
        // file name.
        DownloadDetailActivity detail = Robolectric.buildActivity(DownloadDetailActivity.class, started).setup().get();
        assertEquals("Title : live.m3u8", detail.binding.tvVideoName.getText().toString());
    }

    /**
     * Wraps the JUnit assertNull, which this file does not import statically.
     */
    private static void assertNull(Object value) {
        org.junit.Assert.assertNull(value);
    }
}
