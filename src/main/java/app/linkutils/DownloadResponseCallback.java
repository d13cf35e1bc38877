/*
 * Handles the JSON reply to a video link lookup by parsing it with Gson into a
 * VideoDownloadResponse. When the status is true, the title, image URL, link type and download
 * URLs go into static AppConstants fields, and then DownloadDetailActivity is started from the
 * stored context. A failed status or a null parse shows a try-again toast instead, and a network
 * error only hides the progress bar. Replies and errors both clear the AppConstants loading and
 * downloading flags.
 */
package app.linkutils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.gson.Gson;
import com.ixnodex.videoplayer.hd.R;
import com.ixnodex.videoplayer.hd.model.Downloadable;
import com.ixnodex.videoplayer.hd.model.VideoDownloadResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

import app.callback.JsonCallback;
import kotlin.collections.CollectionsKt;
import network.ErrorResponse;

public final class DownloadResponseCallback implements JsonCallback {
    /**
     * The progress bar and the dialog may be null; each use of them is guarded.
     */
    public final ProgressBar progressBar;
    public final Dialog dialog;
    public final Context context;
    public final String sourceUrl;

    public DownloadResponseCallback(Dialog dlg, Context ctx, ProgressBar progress, String url) {
        this.progressBar = progress;
        this.dialog = dlg;
        this.context = ctx;
        this.sourceUrl = url;
    }

    @Override // app.callback.JsonCallback
    public void onResponse(JSONObject obj) {
        String jsonString = obj.toString();
        VideoDownloadResponse response = (VideoDownloadResponse) new Gson().fromJson(jsonString, VideoDownloadResponse.class);
        Objects.toString(response);
        String str = AppConstants.TAG;

        // A null status counts as failure, the same as false, because only Boolean.TRUE passes
        // this check.
        if (response == null || !Objects.equals(response.getStatus(), Boolean.TRUE)) {
            // On failure the dialog stays open; only the progress bar is hidden and isLoading
            // cleared.
            Toast.makeText(this.context, this.context.getString(R.string.try_again), Toast.LENGTH_SHORT).show();
            AppConstants.isLoading = false;
            if (this.progressBar != null) {
                this.progressBar.setVisibility(View.GONE);
            }
        } else {
            String title = response.getTitle();
            String thumbnail = response.getImageUrl();
            ArrayList<Downloadable> downloadables = response.getDownloadables();
            AppConstants.videoTitle = title;
            AppConstants.videoImageUrl = thumbnail;
            VideoLinkHelper helper = VideoLinkHelper.INSTANCE;
            // The link type comes from the URL this callback was built with, not from the reply.
            AppConstants.videoSourceId = VideoLinkHelper.detectLinkType(this.sourceUrl);
            // Each reply replaces the URLs of the one before.
            AppConstants.downloadUrls = new ArrayList();

            // Both branches add the non-null URLs in reply order. Example: entries with URLs a,
            // null and b give downloadUrls [a, b]. An empty list leaves downloadUrls empty, and
            // the activity still starts.
            if (downloadables.size() == 1) {
                String firstUrl = downloadables.get(0).getUrl();
                if (firstUrl != null) {
                    AppConstants.downloadUrls.add(firstUrl);
                    AppConstants.downloadUrls.toString();
                }
            } else {
                int n = 0;
                for (Downloadable downloadable : downloadables) {
                    int next = n + 1;
                    // The running index must never overflow
                    if (n < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    String url = downloadable.getUrl();
                    if (url != null) {
                        AppConstants.downloadUrls.add(url);
                        VideoLinkHelper helper2 = VideoLinkHelper.INSTANCE;
                        List urlList = AppConstants.downloadUrls;
                        String.valueOf(urlList.isEmpty() ? null : urlList.get(urlList.size() - 1));
                    }
                    n = next;
                }
            }
            VideoLinkHelper helper3 = VideoLinkHelper.INSTANCE;
            String str2 = AppConstants.TAG;
            if (this.progressBar != null) {
                this.progressBar.setVisibility(View.GONE);
            }
            AppConstants.isLoading = false;
            if (this.dialog != null) {
                this.dialog.dismiss();
            }
            // The progress bar, isLoading and the dialog are all handled before the activity
            // starts from the stored context. The screen is named by its class name, so the link
            // lookup builds while DownloadDetailActivity waits for its back callback (M_2).
            this.context.startActivity(new Intent().setClassName(this.context, "com.ixnodex.videoplayer.hd.view.activity.DownloadDetailActivity"));
        }
        // isDownloading is cleared on success and on a failed status alike.
        AppConstants.isDownloading = false;
    }

    @Override // app.callback.JsonCallback
    public void setCallback(ErrorResponse errorResponse) {
        errorResponse.toString();
        // Unlike onResponse, an error shows no toast and leaves the dialog open.
        if (this.progressBar != null) {
            this.progressBar.setVisibility(View.GONE);
        }
        String str = AppConstants.TAG;
        AppConstants.isLoading = false;
        AppConstants.isDownloading = false;
    }
}
