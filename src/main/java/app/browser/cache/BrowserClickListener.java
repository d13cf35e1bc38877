/*
 * One click listener serves three actions chosen by actionId, with three untyped Object slots
 * whose meaning depends on that id. Ids 0 and 1 cast them to a RecyclerView, DownloadAdapter and
 * Context. If the view is not computing layout they post a RecyclerRefreshTask carrying the same
 * id, then scroll to the adapter's last position. Id 1 also empties AppConstants.cachedVideos
 * before posting. Any other id casts them to a FolderViewHolder, FolderItem and DownloadAdapter
 * and flips the folder's checkbox.
 */
package app.browser.cache;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.DownloadAdapter;
import app.adapter.FolderViewHolder;
import app.linkutils.AppConstants;
import app.billing.FolderItem;
import com.ixnodex.videoplayer.hd.view.activity.BrowserActivity;

public final class BrowserClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 and 1 are the list refresh paths, and every other value is
     * the folder toggle.
     */
    public final int actionId;

    /**
     * The casts in onClick need these three slots to match actionId; a mismatch throws
     * ClassCastException at click time, not at construction.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    public BrowserClickListener(Object first, Object second, Object third, int actionId) {
        this.actionId = actionId;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                RecyclerView recyclerView = (RecyclerView) this.first;
                DownloadAdapter downloadAdapter = (DownloadAdapter) this.second;
                Context context = (Context) this.third;
                int defaultIndex = BrowserActivity.defaultIndex;
                b5.S_2.e("$recyclerView", recyclerView);
                b5.S_2.e("$recyclerViewAdapter", downloadAdapter);
                b5.S_2.e("$context", context);
                // The refresh is posted, so it runs after the scrollToPosition call below. That call happens
                // right away, whatever isComputingLayout() returns.
                if (!recyclerView.isComputingLayout()) {
                    recyclerView.post(new RecyclerRefreshTask(downloadAdapter, context, 0));
                }
                // The argument is getItemCount() - 1, so 5 gives 4 and 0 gives -1.
                recyclerView.scrollToPosition(downloadAdapter.getItemCount() - 1);
                return;
            case 1:
                RecyclerView recyclerView2 = (RecyclerView) this.first;
                DownloadAdapter downloadAdapter2 = (DownloadAdapter) this.second;
                Context context2 = (Context) this.third;
                int secondDefaultIndex = BrowserActivity.defaultIndex;
                b5.S_2.e("$recyclerView", recyclerView2);
                b5.S_2.e("$recyclerViewAdapter", downloadAdapter2);
                b5.S_2.e("$context", context2);
                if (!recyclerView2.isComputingLayout()) {
                    // The cache is cleared only when the refresh is posted; while layout is being
                    // computed the list is left as it was and only the scroll happens.
                    AppConstants.cachedVideos.clear();
                    recyclerView2.post(new RecyclerRefreshTask(downloadAdapter2, context2, 1));
                }
                recyclerView2.scrollToPosition(downloadAdapter2.getItemCount() - 1);
                return;
            default:
                // Toggles the folder's selection and notifies the adapter's listener.
                FolderViewHolder folderViewHolder = (FolderViewHolder) this.first;
                FolderItem folderItem = (FolderItem) this.second;
                DownloadAdapter downloadAdapter3 = (DownloadAdapter) this.third;
                b5.S_2.e("$holder", folderViewHolder);
                b5.S_2.e("$folder", folderItem);
                b5.S_2.e("this$0", downloadAdapter3);
                CompoundButton checkBox = folderViewHolder.checkBox;
                // The new state is read back from the checkbox after toggling, so
                // folderItem.isChecked matches what the screen shows.
                checkBox.setChecked(!checkBox.isChecked());
                folderItem.isChecked = checkBox.isChecked();
                ((h6.l_2) downloadAdapter3.listener).b(folderItem);
                return;
        }
    }
}
