/*
 * Runnable that pushes a prepared video list, or a single download, into a screen when it runs.
 * For action 0 it rebuilds the shared DownloadAdapter's items from the selected download held in a
 * Ref.ObjectRef, falling back to the fragment's currentItem. For every other action it passes the
 * stored list to the target fragment's showVideos.
 */
package app.ui;

import app.adapter.DownloadAdapter;
import b5.Intrinsics;
import kotlin.jvm.internal.Ref;
import com.ixnodex.videoplayer.hd.model.DownloadItem;

import java.util.ArrayList;
import java.util.List;

/**
 * What target and extra hold depends on action. For 0 they are r_2 and DownloadManagerFragment. For
 * 1, 2 and the default they are a fragment and its video list. Any other pairing fails the casts
 * with ClassCastException.
 */
public final class VideoListUpdateRunnable implements Runnable {
    /**
     * 0 download adapter refresh, 1 NewFolderVideosFragment, 2 WhatsAppBusinessFragment; any other
     * value is treated as WhatsAppFragment.
     */
    public final int action;
    public final Object target;
    public final Object extra;

    public VideoListUpdateRunnable(Object target, int action, Object extra) {
        this.action = action;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                Ref.ObjectRef selectedDownload = (Ref.ObjectRef) this.target;
                DownloadManagerFragment this$0 = (DownloadManagerFragment) this.extra;
                DownloadAdapter downloadAdapter = DownloadManagerFragment.Companion.getDownloadAdapter();
                Intrinsics.e("$selectedDownload", selectedDownload);
                Intrinsics.e("this$0", this$0);

                // At most one item ends up here: the selected download if set, otherwise
                // currentItem; with both null the list stays empty.
                ArrayList<DownloadItem> itemsToShow = new ArrayList<>();
                DownloadItem download = (DownloadItem) selectedDownload.element;
                if (download != null) {
                    itemsToShow.add(download);
                }

                // Reached only when selectedDownload.element was null, so currentItem never
                // replaces a selected download.
                if (itemsToShow.isEmpty()) {
                    DownloadItem item = this$0.currentItem;
                    if (item != null) {
                        itemsToShow.add(item);
                        DownloadItem item2 = this$0.currentItem;
                        Intrinsics.b(item2);
                        item2.getName();
                    }
                }

                itemsToShow.size();

                // The adapter is read from the companion, not from the fragment, and when it is
                // null the new list is dropped. Otherwise its items are replaced in place, so an
                // empty list clears the adapter: a null selection with a null currentItem shows no
                // rows.
                DownloadAdapter adapter = DownloadManagerFragment.Companion.getDownloadAdapter();
                if (adapter != null) {
                    ((List) adapter.items).clear();
                    ((List) adapter.items).addAll(itemsToShow);
                    adapter.notifyDataSetChanged();
                    ((List) adapter.items).size();
                }

                itemsToShow.size();
                break;
            case 1:
                // The list held in extra is handed to showVideos unchanged, and the two cases
                // below do the same for their fragments.
                NewFolderVideosFragment newFolderVideosFragment = (NewFolderVideosFragment) this.target;
                List list = (List) this.extra;
                int i = NewFolderVideosFragment.DEFAULT_INDEX;
                Intrinsics.e("this$0", newFolderVideosFragment);
                Intrinsics.e("$videos", list);
                newFolderVideosFragment.showVideos(list);
                break;
            case 2:
                WhatsAppBusinessFragment whatsAppBusinessFragment = (WhatsAppBusinessFragment) this.target;
                List list2 = (List) this.extra;
                int i2 = WhatsAppBusinessFragment.INITIAL_PAGE_INDEX;
                Intrinsics.e("this$0", whatsAppBusinessFragment);
                Intrinsics.e("$videos", list2);
                whatsAppBusinessFragment.showVideos(list2);
                break;
            default:
                WhatsAppFragment whatsAppFragment = (WhatsAppFragment) this.target;
                List list3 = (List) this.extra;
                int i3 = WhatsAppFragment.INITIAL_PAGE_INDEX;
                Intrinsics.e("this$0", whatsAppFragment);
                Intrinsics.e("$videos", list3);
                whatsAppFragment.showVideos(list3);
                break;
        }
    }
}
