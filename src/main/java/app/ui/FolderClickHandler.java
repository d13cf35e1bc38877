/*
 * One-argument callback for FoldersSelectFragment whose behavior is picked by id. With id 0 the
 * argument is a VideoFolders: the click is logged to analytics and OpenFolderActivity is started
 * with the folder's id and name. With any other id the argument is a Map, and updateFolderList
 * switches between the grid and the empty-state view depending on whether the map has entries.
 * Only id 1 also passes the map's values to the fragment's DownloadAdapter. invoke returns the
 * Unit value in every case.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixnodex.videoplayer.hd.model.VideoFolders;
import com.ixnodex.videoplayer.hd.view.activity.OpenFolderActivity;

import java.util.Map;

import app.adapter.DownloadAdapter;
import app.binding.FragmentAllVideoBinding;
import app.lambda.LambdaBase;
import app.util.BundleUtils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class FolderClickHandler extends LambdaBase implements Function1<Object, Object> {

    /**
     * 0 handles a folder click; 1 toggles visibility and fills the adapter; any other value only
     * toggles visibility.
     */
    public final int id;
    public final FoldersSelectFragment fragment;

    public FolderClickHandler(FoldersSelectFragment fragment, int i) {

        super(1);
        this.id = i;
        this.fragment = fragment;
    }

    /**
     * invoke calls this only for ids other than 0, so the method never sees a VideoFolders.
     */
    public final void updateFolderList(Map map){

        int id = this.id;
        FoldersSelectFragment foldersSelectFragment = this.fragment;

        switch (id) {

            case 1:
                Map map2 = (Map) map;
                b5.S_2.b(map2);
                // A non-empty map shows the grid and hides dataNotFound. An empty map does the
                // reverse and leaves the adapter's previous items as they were.
                if (!map2.isEmpty()) {
                    FragmentAllVideoBinding fragmentAllVideoBinding = foldersSelectFragment.binding;
                    if (fragmentAllVideoBinding == null) {
                        b5.S_2.x("binding");
                        throw null;
                    }
                    ((RecyclerView) fragmentAllVideoBinding.videoList).setVisibility(View.VISIBLE);

                    FragmentAllVideoBinding fragmentAllVideoBinding2 = foldersSelectFragment.binding;
                    if (fragmentAllVideoBinding2 == null) {
                        b5.S_2.x("binding");
                        throw null;
                    }
                    ((ConstraintLayout) fragmentAllVideoBinding2.dataNotFound).setVisibility(View.GONE);

                    // The adapter must already be created; the null branch ends in throw null.
                    DownloadAdapter downloadAdapter = foldersSelectFragment.adapter;
                    if (downloadAdapter == null) {
                        b5.S_2.x("adapter");
                        throw null;
                    }

                    // Only the map's values become items, in the map's iteration order, and the
                    // keys are dropped. toList builds a new list, so later changes to the map do
                    // not reach the adapter.
                    downloadAdapter.items = CollectionsKt.toList(map2.values());
                    // The items are replaced before the notify, so the redraw uses the new list.
                    downloadAdapter.notifyChanged();


                } else {

                    FragmentAllVideoBinding fragmentAllVideoBinding3 = foldersSelectFragment.binding;
                    if (fragmentAllVideoBinding3 == null) {
                        b5.S_2.x("binding");
                        throw null;
                    }
                    ((RecyclerView) fragmentAllVideoBinding3.videoList).setVisibility(View.GONE);

                    FragmentAllVideoBinding fragmentAllVideoBinding4 = foldersSelectFragment.binding;
                    if (fragmentAllVideoBinding4 == null) {

                        b5.S_2.x("binding");
                        throw null;
                    }

                    ((ConstraintLayout) fragmentAllVideoBinding4.dataNotFound).setVisibility(View.VISIBLE);
                }

                return;

            // Uses the same visibility rule as id 1 but never touches the adapter; a map with 3
            // entries only shows the grid and hides dataNotFound.
            default:
                Map map3 = (Map) map;
                b5.S_2.b(map3);
                if (!map3.isEmpty()) {
                    FragmentAllVideoBinding fragmentAllVideoBinding5 = foldersSelectFragment.binding;
                    if (fragmentAllVideoBinding5 == null) {
                        b5.S_2.x("binding");
                        throw null;
                    }
                    ((RecyclerView) fragmentAllVideoBinding5.videoList).setVisibility(View.VISIBLE);
                    FragmentAllVideoBinding fragmentAllVideoBinding6 = foldersSelectFragment.binding;
                    if (fragmentAllVideoBinding6 == null) {
                        b5.S_2.x("binding");
                        throw null;
                    }
                    ((ConstraintLayout) fragmentAllVideoBinding6.dataNotFound).setVisibility(View.GONE);

                } else {
                    FragmentAllVideoBinding fragmentAllVideoBinding7 = foldersSelectFragment.binding;

                    if (fragmentAllVideoBinding7 == null) {
                        b5.S_2.x("binding");
                        throw null;
                    }
                    ((RecyclerView) fragmentAllVideoBinding7.videoList).setVisibility(View.GONE);
                    FragmentAllVideoBinding fragmentAllVideoBinding8 = foldersSelectFragment.binding;
                    if (fragmentAllVideoBinding8 == null) {
                        b5.S_2.x("binding");

                        throw null;
                    }

                    ((ConstraintLayout) fragmentAllVideoBinding8.dataNotFound).setVisibility(View.VISIBLE);
                }

        }
    }

    @Override
    public Object invoke(Object obj) {

        kotlin.Unit unit = X5.i_2.a;

        switch (id) {

            case 0:
                // The cast throws ClassCastException if id 0 receives anything other than a
                // VideoFolders.
                VideoFolders videoFolders = (VideoFolders) obj;
                b5.S_2.e("folder", videoFolders);
                // The label carries the folder name; a folder named Camera gives
                // Clicked_on_this_Camera.
                String buttonName = "Clicked_on_this_" + videoFolders.getFolderName();
                Bundle bundle = BundleUtils.INSTANCE.bundle("folder_videos", buttonName);
                // Logging is skipped when the shared analytics instance is null, but the folder
                // still opens.
                FirebaseAnalytics analytics = com.bumptech.glide.c_2.b;
                if (analytics != null) {
                    analytics.logEvent("videos_folder", bundle);
                }

                FoldersSelectFragment foldersSelectFragment = this.fragment;
                Intent intent = new Intent(foldersSelectFragment.getContext(), (Class<?>) OpenFolderActivity.class);
                intent.putExtra("bucketId", videoFolders.getId());
                intent.putExtra("bucketName", videoFolders.getFolderName());
                foldersSelectFragment.startActivity(intent);
                return unit;

            case 1:
                // Ids 1 and default share updateFolderList, which branches on id again.
                updateFolderList((Map) obj);
                return unit;

            default:

                updateFolderList((Map) obj);
                return unit;

        }
    }
}
