/*
 * Shows one found video, its name and size, with a download button. A click on the button records
 * the video's title and link in AppConstants, then opens DownloadDetailActivity the first time and
 * dismisses the callback's dialog.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.billing.VideoDetails;
import app.browser.cache.DialogHolder;
import app.linkutils.AppConstants;

import com.ixnodex.videoplayer.hd.R;
import com.ixnodex.videoplayer.hd.view.activity.DownloadDetailActivity;

import java.util.Objects;

import androidx.recyclerview.widget.RecyclerView;

public final class FoundVideoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final DownloadAdapter adapter;
    public final TextView sizeText;
    public final TextView nameText;
    public final ImageView downloadButton;

    public FoundVideoViewHolder(DownloadAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;

        // Initialize size text
        View sizeFound = view.findViewById(R.id.videoFoundSize);
        this.sizeText = (TextView) sizeFound;

        // Initialize name text
        View nameFound = view.findViewById(R.id.videoFoundName);
        this.nameText = (TextView) nameFound;

        // Initialize download button and set click listener
        View downloadFound = view.findViewById(R.id.videoFoundDownload);
        this.downloadButton = (ImageView) downloadFound;
        // The holder itself listens, so onClick has to check which view was clicked.
        this.downloadButton.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        int position = getAdapterPosition();
        // The position indexes AppConstants.history, not the adapter's own data.
        // RecyclerView.NO_POSITION (-1) and any index past the history end are ignored.
        if (position == -1 || position < 0 || position >= AppConstants.history.size()) return;

        // Only handle download button click
        if (!Objects.equals(view, downloadButton)) return;

        // Fetch the video at the clicked position
        VideoDetails videoDetail = (VideoDetails) AppConstants.history.get(position);
        // Without a DialogHolder callback there is no activity to start or dialog to dismiss, so
        // the click does nothing.
        DialogHolder callback = (DialogHolder) adapter.callback;
        if (callback == null) return;

        String videoName = videoDetail.name;

        // While a download is in progress the click is dropped before anything is recorded.
        if (AppConstants.isDownloading) return;

        // Sanitize filename
        AppConstants.videoTitle = (videoName != null)
                ? o6.h_2.H0(videoName, "/", "")
                : null;

        // Add link to download list
        if (videoDetail.link != null) {
            // A null link is not queued, but the title above is still set.
            AppConstants.downloadUrls.add(videoDetail.link);
        }

        // Check if download detail should start
        if (!AppConstants.downloadDetailOpened) {
            callback.activity.startActivity(
                    new Intent(callback.activity, DownloadDetailActivity.class)
            );
            // Once the flag is set, later clicks only add URLs and no second activity is opened.
            // The dialog is dismissed only on that first opening.
            AppConstants.downloadDetailOpened = true;
            callback.dialog.dismiss();
        }
    }
}
