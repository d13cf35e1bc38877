/*
 * Passes a WebView's page-loading progress, which WebChromeClient reports as 0 to 100, to the
 * progress bar held by BrowserActivity.
 */
package com.google.android.gms.internal.ads;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.ixnodex.videoplayer.hd.view.activity.BrowserActivity;

/**
 * The browser's chrome client: the progress bar follows the page's loading progress.
 */
public final class Og extends WebChromeClient {
    public final BrowserActivity activity;

    public Og(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        ProgressBar progressBar = activity.progressBar;
        // The bar is read from the activity on every change, so while the field is null the update
        // is skipped.
        if (progressBar != null) {
            progressBar.setProgress(newProgress);
        }
    }
}
