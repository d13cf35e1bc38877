/*
 * Bundles what a download needs: the link to fetch, the activity that requested it, and the
 * callback for its dismiss action.
 */
package app.linkutils;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.functions.Function0;

public final class DownloadRequest {
    public final String url;
    public final AppCompatActivity activity;
    public final Function0 clickDismissListener;

    public DownloadRequest(String url, AppCompatActivity activity, Function0 clickDismissListener) {
        this.url = url;
        this.activity = activity;
        this.clickDismissListener = clickDismissListener;
    }
}
