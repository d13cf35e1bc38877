/*
 * Checks VideoLinkHelper's sorting of links by platform and its lookup flow, run against a local
 * LinkLookupServer whose address goes into AppState.serverUrl before each test. handleLinkClick
 * shows the progress bar at once and answers later. The test polls until an activity start
 * appears, then checks that the answer filled AppConstants, closed the dialog and hid the bar.
 */
package app.linkutils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;

import linkserver.LinkLookupServer;

import org.koin.core.context.GlobalContext;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VideoLinkHelperTest {
    private LinkLookupServer server;

    @Before
    public void startServer() throws Exception {
        server = LinkLookupServer.start();
        AppState.serverUrl = server.baseUrl();
    }

    @After
    public void stopServer() {
        server.stop();
        // Stops Koin as the other tests do, so the next test's application can start it again.
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void aKnownLinkIsLookedUpOnTheLinkServerAndOpensTheDownloadScreen() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Dialog dialog = new Dialog(activity);
        dialog.show();
        ProgressBar progressBar = new ProgressBar(activity);
        VideoLinkHelper.handleLinkClick(dialog, activity, progressBar, "https://www.facebook.com/reel/77");
        // The bar is visible straight after the call, before any answer arrives.
        assertEquals(View.VISIBLE, progressBar.getVisibility());

        Intent next = null;
        // Up to 200 rounds of 20 ms, about four seconds, idling the main looper each round so the
        // helper's result can start the next screen.
        for (int i = 0; i < 200 && next == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals("com.ixnodex.videoplayer.hd.view.activity.DownloadDetailActivity", next.getComponent().getClassName());
        // Title, source and the three download urls all come from the lookup for reel 77.
        assertEquals("facebook 77", AppConstants.videoTitle);
        assertEquals(AppState.FACEBOOK, AppConstants.videoSourceId);
        assertEquals(3, AppConstants.downloadUrls.size());
        assertFalse(dialog.isShowing());
        assertEquals(View.GONE, progressBar.getVisibility());
    }

    @Test
    public void linksAreSortedIntoTheirPlatforms() {
        // Short-link hosts count for their platform as well.
        assertEquals(AppState.FACEBOOK, VideoLinkHelper.detectLinkType("https://fb.watch/xyz/"));
        assertEquals(AppState.TWITTER, VideoLinkHelper.detectLinkType("https://x.com/a/status/1"));
        assertEquals(AppState.PINTEREST, VideoLinkHelper.detectLinkType("https://pin.it/abc"));
        assertEquals(AppState.LIKEE, VideoLinkHelper.detectLinkType("https://l.likee.video/v/abc"));
        assertEquals(AppState.THREADS, VideoLinkHelper.detectLinkType("https://www.threads.net/@a/post/1"));
        // Links of any platform not sorted above give null, and so does the upper-case link below.
        assertNull(VideoLinkHelper.detectLinkType("https://www.youtube.com/watch?v=1"));
        assertNull(VideoLinkHelper.detectLinkType("HTTPS://WWW.TIKTOK.COM/@a"));
    }
}
