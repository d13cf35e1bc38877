package app.adapter;

import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.billing.FolderItem;
import app.billing.VideoDetails;
import app.browser.cache.DialogHolder;
import app.linkutils.AppConstants;

import com.ixnodex.videoplayer.hd.R;
import com.ixnodex.videoplayer.hd.model.DownloadItem;
import com.ixnodex.videoplayer.hd.model.VideoFolders;

import java.util.ArrayList;
import java.util.List;

/**
 * The folder lists. Built with the saved folders and two callbacks, it lists the media-source
 * folders: the checkbox hands the folder to callback, the delete button to listener. Built with an
 * activity and one callback, it lists the device's video folders (items) and a tap hands the
 * folder to listener. Built with nothing, it is the download screen's list: title, "x MB / y MB" and
 * progress of each download, and the more button hands the title to taskRunner. Built with the
 * browser's DialogHolder, it is the download dialog's list of the videos the browser found
 * (AppConstants.history): name, size and a download button (FoundVideoViewHolder).
 */
public final class DownloadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface DispatchLambda {
        void dispatch(long downloadId, String title, String fileResolutionOrUri);
    }

    public interface TaskRunner {
        void run(String title);
    }

    public List items;
    public final Object callback;
    public final Object listener;
    public DispatchLambda dispatchListener;
    public TaskRunner taskRunner;

    public DownloadAdapter() {
        this.items = new ArrayList();
        this.callback = null;
        this.listener = null;
    }

    public DownloadAdapter(List folders, kotlin.jvm.functions.Function1 onChecked, kotlin.jvm.functions.Function1 onDelete) {
        this.items = folders;
        this.callback = onChecked;
        this.listener = onDelete;
    }

    public DownloadAdapter(android.app.Activity activity, kotlin.jvm.functions.Function1 onClick) {
        this.items = new ArrayList();
        this.callback = null;
        this.listener = onClick;
    }

    public DownloadAdapter(DialogHolder holder) {
        this.items = AppConstants.history;
        this.callback = holder;
        this.listener = null;
    }

    public final void notifyChanged() {
        notifyDataSetChanged();
    }

    public final void submitList(List<DownloadItem> list) {
        items = list;
        notifyDataSetChanged();
    }

    @Override
    public final int getItemViewType(int position) {
        Object item = items.get(position);
        return item instanceof DownloadItem ? 1 : item instanceof VideoDetails ? 2 : 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 2) {
            return new FoundVideoViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_found_video, parent, false));
        }
        if (viewType == 1) {
            return new DownloadViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_download, parent, false));
        }
        return new FolderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_folder, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Object item = items.get(position);
        if (item instanceof VideoDetails) {
            FoundVideoViewHolder row = (FoundVideoViewHolder) viewHolder;
            VideoDetails video = (VideoDetails) item;
            row.nameText.setText(video.name);
            row.sizeText.setText(Formatter.formatFileSize(row.itemView.getContext(), Long.parseLong(video.size)));
            return;
        }
        if (item instanceof DownloadItem) {
            DownloadViewHolder row = (DownloadViewHolder) viewHolder;
            DownloadItem download = (DownloadItem) item;
            row.title.setText(download.getName());
            row.fileSize.setText(download.getSize() + "  " + download.getProgress());
            row.progressBar.setProgress(Integer.parseInt(download.getProgress().replace("%", "")));
            row.btnCancel.setOnClickListener(v -> {
                if (taskRunner != null) {
                    taskRunner.run(download.getName());
                }
            });
            return;
        }
        FolderViewHolder holder = (FolderViewHolder) viewHolder;
        if (item instanceof FolderItem) {
            FolderItem folder = (FolderItem) item;
            holder.nameText.setText(folder.name);
            holder.descriptionText.setText(folder.uri);
            holder.checkBox.setOnCheckedChangeListener(null);
            holder.checkBox.setChecked(folder.isChecked);
            holder.checkBox.setOnCheckedChangeListener(new FolderCheckedListener(folder, this));
            holder.deleteButton.setOnClickListener(v -> ((kotlin.jvm.functions.Function1) listener).invoke(folder));
        } else {
            VideoFolders folder = (VideoFolders) item;
            holder.nameText.setText(folder.getFolderName());
            holder.descriptionText.setText(String.valueOf(folder.getVideoCount()));
            holder.checkBox.setVisibility(View.GONE);
            holder.deleteButton.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> ((kotlin.jvm.functions.Function1) listener).invoke(folder));
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
