/*
 * Handles the JSON reply to a video link lookup made from an activity that shows a progress
 * dialog. A reply whose status is true stores the title, image URL, link type and download URLs in
 * static AppConstants fields. Then, while the activity is not finishing, it closes the dialog and
 * runs the completion callback. A failed status or a network error shows a policy-restriction
 * toast, and a network error also clears the URL input.
 */
package app.linkutils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.callback.JsonCallback;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import network.ErrorResponse;

import com.google.gson.Gson;
import com.ixnodex.videoplayer.hd.R;
import com.ixnodex.videoplayer.hd.model.Downloadable;
import com.ixnodex.videoplayer.hd.model.VideoDownloadResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

public final class VideoDownloadCallback implements JsonCallback {
    /**
     * Holds a FragmentActivity; every dismiss and the completion callback are guarded by an
     * Activity check and by isFinishing.
     */
    public final Context context;
    public final ProgressDialog progressDialog;
    public final Function0 completionCallback;
    public final EditText urlInput;
    public final String sourceUrl;

    public VideoDownloadCallback(String url, FragmentActivity ctx, ProgressDialog dialog, Function0 callback, EditText input) {
        this.sourceUrl = url;
        this.context = ctx;
        this.progressDialog = dialog;
        this.completionCallback = callback;
        this.urlInput = input;
    }

    @Override // app.callback.JsonCallback
    public void onResponse(JSONObject obj) {
        String jsonString = obj.toString();
        VideoDownloadResponse response = (VideoDownloadResponse) new Gson().fromJson(jsonString, VideoDownloadResponse.class);
        Objects.toString(response);

        // A null status counts as failure; only Boolean.TRUE passes this check.
        if (response == null || !Objects.equals(response.getStatus(), Boolean.TRUE)) {
            Toast.makeText(this.context, this.context.getString(R.string.try_again), 0).show();
            response.getStatus();

            if (this.context instanceof Activity && !((Activity) this.context).isFinishing()) {
                this.progressDialog.dismiss();
            }
            // On this path two toasts are queued: the try-again message first, then the policy
            // message.
            Toast.makeText(this.context, this.context.getString(R.string.url_not_allowed_this_url_is_not_allowed_due_to_policy_restrictions), 1).show();
            return;
        }

        String title = response.getTitle();
        String thumbnail = response.getImageUrl();
        ArrayList<Downloadable> downloadables = response.getDownloadables();

        AppConstants.videoTitle = title;
        AppConstants.videoImageUrl = thumbnail;
        AppConstants.videoSourceId = VideoLinkHelper.detectLinkType(this.sourceUrl);
        // The list is created only when it is null, so URLs accumulate across replies. Example: a
        // reply with b followed by one with a gives [b, a]. DownloadResponseCallback starts a
        // fresh list instead.
        if (AppConstants.downloadUrls == null) {
            AppConstants.downloadUrls = new ArrayList();
        }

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
                    List urlList = AppConstants.downloadUrls;
                    String.valueOf(urlList.isEmpty() ? null : urlList.get(urlList.size() - 1));
                }
                n = next;
            }
        }

        // If the activity is finishing, the data above is still stored, but the dialog is not
        // dismissed and the callback does not run.
        if (this.context instanceof Activity && !((Activity) this.context).isFinishing()) {
            this.progressDialog.dismiss();
            this.completionCallback.invoke();
        }
    }

    @Override // app.callback.JsonCallback
    public void setCallback(ErrorResponse errorResponse) {
        errorResponse.toString();

        if (this.context instanceof Activity && !((Activity) this.context).isFinishing()) {
            this.progressDialog.dismiss();
        }
        // urlInput may be null; when present, it is emptied after the error.
        if (this.urlInput != null) {
            this.urlInput.setText("");
        }
        Toast.makeText(this.context, this.context.getString(R.string.url_not_allowed_this_url_is_not_allowed_due_to_policy_restrictions), 1).show();
    }
}
