/*
 * Supplies ViewPager2 pages for a list of VideoEntity items. Each position gets a
 * VideoPlayerFragment whose arguments carry the entity, the position and the caller name. Slots 4,
 * 15, 26 and so on get a NativeAdFragment instead, when the feature check allows it. At some
 * positions it first asks the NativeAds loaders to prepare an ad. Item ids are built from each
 * video's URI, idBase and position, and containsItem recomputes them, so the pager keeps only
 * pages whose ids still match the current list. Before the first page is built, the video matching
 * the selected folder may be moved to the front of the list.
 */
package app.adapter;

import ads.NativeAds;

import app.data.FolderViewModel;
import app.linkutils.AppConstants;
import app.linkutils.VideoLinkHelper;
import app.model.VideoEntity;
import app.ui.FavouriteVideosFragment;
import app.ui.NativeAdFragment;
import app.ui.VideoPlayerFragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Objects;

import loaders.NativeAdLoader;
import tasks.NativeAdTask;

public final class FavouriteVideosAdapter extends FragmentStateAdapter {
    public final Context appContext;
    /**
     * This list is mutable, because createFragment may reorder it, so item ids and containsItem
     * always follow the current order.
     */
    public ArrayList videos;
    public final FolderViewModel listener;
    public long idBase;
    public final String fragmentName;
    /**
     * Holds the last fragment created at each position. While it is empty no page has been built
     * yet, and that gates the move-to-top step.
     */
    public final LinkedHashMap fragmentsByPosition;
    /**
     * Set once the selected folder's video has been moved to index 0; this class never clears it.
     */
    public boolean hasMovedToTop;

    public FavouriteVideosAdapter(Context context, ArrayList arrayList, FolderViewModel listener, long idBase, FavouriteVideosFragment fragment) {
        super(fragment.getChildFragmentManager(), fragment.getLifecycle());

        this.appContext = context;
        this.fragmentName = "FavouriteVideosFragment";
        this.videos = arrayList;
        this.listener = listener;
        this.idBase = idBase;
        this.fragmentsByPosition = new LinkedHashMap();
    }

    @Override
    public final int getItemCount() {
        return this.videos.size();
    }

    @Override
    public final long getItemId(int i) {
        // Ids mix the URI hash (in the upper 32 bits), idBase and the position. For example, hash 1,
        // idBase 5 and position 2 give 4294967303. Changing idBase changes every id.
        return (((long) ((VideoEntity) this.videos.get(i)).videoUri.hashCode()) << 32) + this.idBase + i;
    }

    @Override
    public final boolean containsItem(long itemId) {
        // Scans the current positions and returns true only if one of them produces itemId through
        // getItemId. An empty list returns false.
        int size = this.videos.size();
        IntRange range = new IntRange(0, size - 1);
        if (!range.isEmpty()) {
            IntIterator it = range.iterator();
            while (it.hasNext()) {
                if (this.getItemId(it.nextInt()) == itemId) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final Fragment createFragment(int position) {
        boolean loaded = true;
        // True only for position 0.
        boolean isFirst = (position + 4 == 4);
        // loaded stays true when position or position + 3 is a multiple of 11, for example 0, 8,
        // 11, 19 and 22, so an ad is requested ahead of the ad slots at 15 and 26.
        if ((position + 3) % 11 != 0 && position % 11 != 0) {
            loaded = false;
        }
        if (isFirst || loaded) {
            FragmentKind sharingViewModel = FragmentKind.FIRST;
            NativeAdTask modelTask = new NativeAdTask(sharingViewModel, 3);
            NativeAdLoader contextTask = new NativeAdLoader(this.appContext, 2, sharingViewModel);
            boolean largeLoaded = NativeAds.largeLoaded;
            boolean smallLoaded = NativeAds.smallLoaded;
            // The NativeAdLoader runs whenever the small ad is not loaded. The NativeAdTask runs
            // only when the small ad is loaded and the large one is not. With both loaded, nothing
            // is requested.
            if ((largeLoaded && !smallLoaded) || (!largeLoaded && !smallLoaded)) {
                contextTask.load();
            } else if (!largeLoaded && smallLoaded) {
                modelTask.run();
            }
        }
        // Ad slots are 4, then every 11th position after it. When the feature check fails or ads
        // are suppressed, the same position falls through to a video page.
        if ((position == 4 || (position > 4 && (position - 4) % 11 == 0)) &&
                (VideoLinkHelper.isFeatureEnabled() && !AppConstants.suppressNativeAd)) {
            Fragment adFragment = new NativeAdFragment();
            this.fragmentsByPosition.put(position, adFragment);
            return adFragment;
        }

        Object selectedFolderData = this.listener.selectedFolder.getValue();
        // A folder LiveData with no value yet is treated as null.
        boolean hasData = selectedFolderData != null;
        String selectedFolder = (String) (hasData ? selectedFolderData : null);

        // Runs at most once per adapter because of hasMovedToTop, and only before any page has been
        // built. It runs before get(position), so the video at index 0 reflects the move.
        if (!this.hasMovedToTop && selectedFolder != null && this.fragmentsByPosition.isEmpty()) {
            String selectedPath = Uri.parse(selectedFolder).getPath();

            Iterator iterator = this.videos.iterator();

            // found ends as the index of the first video whose URI path equals the selected path,
            // or as -1 when none does.
            int found = 0;
            while (true) {
                if (iterator.hasNext()) {
                    Object current = iterator.next();
                    if (Objects.equals(Uri.parse(((VideoEntity) current).videoUri).getPath(), selectedPath)) {
                        break;
                    }
                    found++;
                } else {
                    found = -1;
                    break;
                }
            }
            // For example, a match at index 2 of [A, B, C, D] gives [C, A, B, D].
            if (found != -1) {
                Object removedVideo = this.videos.remove(found);
                VideoEntity removed = (VideoEntity) removedVideo;
                this.videos.add(0, removed);
                this.hasMovedToTop = true;
            }
        }

        // position indexes the list directly, so it must be below videos.size(), and ad slots do
        // not shift it.
        Object videoEntityObj = this.videos.get(position);
        VideoEntity video = (VideoEntity) videoEntityObj;
        String fragmentName = this.fragmentName;

        VideoPlayerFragment player = new VideoPlayerFragment();

        Bundle bundle = new Bundle();
        // These keys must match what the receiving fragment reads back; fragment_name is always
        // FavouriteVideosFragment here.
        bundle.putParcelable("video_entity", video);
        bundle.putInt("position", position);
        bundle.putString("fragment_name", fragmentName);

        player.setArguments(bundle);
        // This overwrites any earlier fragment at the same position, so the map keeps only the
        // latest one.
        this.fragmentsByPosition.put(position, player);
        return player;
    }
}
