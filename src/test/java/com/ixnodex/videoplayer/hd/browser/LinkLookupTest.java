/*
 * Submits links through the download dialog of BrowserActivity and follows a successful lookup
 * into DownloadDetailActivity and DownloadManager. Each test starts a LinkLookupServer and points
 * AppState.serverUrl at it before any activity is built, so the lookup has a server to reach. The
 * teardown stops that server and clears Koin. waitForStart pumps the main looper until the browser
 * starts another activity, because the answer arrives from a background request. The first test
 * runs the whole path to a queued download and back, and the second checks that a refused link and
 * blank input leave the submit button working.
 */
package com.ixnodex.videoplayer.hd.browser;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;

import org.robolectric.RuntimeEnvironment;

import app.linkutils.AppConstants;
import app.linkutils.AppState;

import com.ixnodex.videoplayer.hd.R;
import com.ixnodex.videoplayer.hd.view.activity.BrowserActivity;
import com.ixnodex.videoplayer.hd.view.activity.DownloadDetailActivity;

import linkserver.LinkLookupServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LinkLookupTest {
    /**
     * A new server is made for each test, started in startServer and stopped in stop.
     */
    private LinkLookupServer server;

    @Before
    public void startServer() throws Exception {
        server = LinkLookupServer.start();
        // Set before the activity exists so the lookup goes to this test's server.
        AppState.serverUrl = server.baseUrl();
    }

    @After
    public void stop() {
        server.stop();
        GlobalContext.INSTANCE.stopKoin();
    }

    private static Intent waitForStart(Activity activity) throws InterruptedException {
        // Up to 200 rounds of 20 ms, about 4 s; the looper is idled first in each round so that a
        // result posted by the background request can start the activity.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        // Returns null on timeout, which the caller's assertNotNull then reports.
        return null;
    }

    @Test
    public void aSubmittedLinkIsLookedUpAndItsQualitiesDownloaded() throws Exception {
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class).setup().get();
        browser.binding.actionCard.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The link is padded with spaces on both sides, and the lookup still has to succeed.
        dialog.<android.widget.EditText>findViewById(R.id.urlInput).setText("  https://www.instagram.com/reel/Abc123/  ");
        dialog.findViewById(R.id.submitButton).performClick();

        Intent next = waitForStart(browser);
        assertNotNull(next);
        assertEquals(DownloadDetailActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(dialog.isShowing());
        assertEquals("instagram Abc123", AppConstants.videoTitle);
        // Three quality links come back, and the SD download below uses the third of them.
        assertEquals(3, AppConstants.downloadUrls.size());

        DownloadDetailActivity detail = Robolectric.buildActivity(DownloadDetailActivity.class, next).setup().get();
        assertEquals(detail.getString(R.string.available), detail.binding.tvFullHdAvailabilityIndicator.getText().toString());
        assertEquals(detail.getString(R.string.available), detail.binding.tvSdAvailabilityIndicator.getText().toString());
        assertEquals(detail.getString(R.string.not_available), detail.binding.tvUltraHdAvailabilityIndicator.getText().toString());
        // Full HD is selected by default when it is available.
        assertTrue(detail.isFullHdSelected());
        assertEquals("Title : instagram Abc123", detail.binding.tvVideoName.getText().toString());

        detail.binding.btnSDQuality.performClick();
        assertTrue(detail.isSdSelected());
        detail.binding.btnStartDownload.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DownloadManager downloads = (DownloadManager) detail.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        DownloadManager.Request queued = null;
        // The shadow keeps requests by id and this request's id is not known, so the first 100 ids
        // are scanned.
        for (long id = 0; queued == null && id < 100; id++) {
            queued = shadowOf(downloads).getRequest(id);
        }
        // With SD selected, the queued download uses downloadUrls.get(2).
        assertEquals(AppConstants.downloadUrls.get(2), shadowOf(queued).getUri().toString());
        assertEquals(View.VISIBLE, detail.binding.downloadManagerFrameLayout.getVisibility());
        assertEquals(View.GONE, detail.binding.btnStartDownload.getVisibility());

        detail.binding.btnBack.performClick();
        assertTrue(detail.isFinishing());
        // Leaving the detail screen clears the shared link list.
        assertTrue(AppConstants.downloadUrls.isEmpty());
    }

    @Test
    public void anUnknownLinkShowsTheNotSupportedDialogAndTheButtonStaysUsable() throws Exception {
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class).setup().get();
        browser.binding.actionCard.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.<android.widget.EditText>findViewById(R.id.urlInput).setText("https://www.youtube.com/watch?v=1");
        dialog.findViewById(R.id.submitButton).performClick();
        // A second dialog opens on top, while the submit dialog stays open for more input.
        Dialog notSupported = ShadowDialog.getLatestDialog();
        assertTrue(notSupported != dialog && notSupported.isShowing());
        assertEquals(View.VISIBLE, notSupported.findViewById(R.id.oldDialogContentsLayout).getVisibility());

        // A blank field leaves it usable too.
        dialog.<android.widget.EditText>findViewById(R.id.urlInput).setText("   ");
        dialog.findViewById(R.id.submitButton).performClick();
        // A supported link sent after the refused link and the blank field must still start the
        // detail screen, which shows the button stayed usable.
        dialog.<android.widget.EditText>findViewById(R.id.urlInput).setText("https://www.tiktok.com/@a/video/42");
        dialog.findViewById(R.id.submitButton).performClick();
        assertNotNull(waitForStart(browser));
    }
}
