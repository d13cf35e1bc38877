/*
 * Pages through VideoItem objects with ViewPager2, making a PlayerFragment for each video. At
 * positions 4, 15, 26 and so on it makes a NativeAdFragment instead, when the link feature is on
 * and ads are not suppressed. Item ids come from each video's URI hash plus idOffset, so
 * updateList with a new offset gives every page a new id and makes ViewPager2 rebuild them all.
 * Each created fragment is also recorded by position in fragments, which getFragment reads and
 * updateList clears.
 */
package app.adapter;

import tasks.NativeAdTask;
import loaders.NativeAdLoader;

import ads.NativeAds;

import app.linkutils.AppConstants;
import app.linkutils.VideoLinkHelper;
import app.ui.NativeAdFragment;
import app.ui.PlayerFragment;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ixnodex.videoplayer.hd.model.VideoItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

public final class VideoPagerAdapter extends FragmentStateAdapter {
    public final Context context;
    public final String fragmentName;
    /**
     * Added to every item id, so changing it changes all ids at once.
     */
    public long idOffset;
    public ArrayList videos;
    /**
     * Maps each position to the fragment createFragment last made for it.
     */
    public final LinkedHashMap fragments = new LinkedHashMap();

    public VideoPagerAdapter(Context context, String fragmentName, ArrayList videos, Fragment fragmentActivity) {
        super(fragmentActivity.getChildFragmentManager(), fragmentActivity.getLifecycle());
        this.context = context;
        this.fragmentName = fragmentName;
        this.videos = videos;
    }

    @Override
    public final int getItemCount() {
        return this.videos.size();
    }

    @Override
    public final long getItemId(int position) {
        VideoItem videoItem = (VideoItem) kotlin.collections.CollectionsKt.getOrNull(this.videos, position);
        String videoURI = videoItem != null ? videoItem.getVideoURI() : null;
        // Out-of-range positions and null URIs fall back to the position itself. Ids are distinct
        // only when the URIs hash differently.
        return (long) ((videoURI != null ? videoURI.hashCode() : position) + this.idOffset);
    }

    @Override
    public final boolean containsItem(long itemId) {
        ArrayList videoList = this.videos;
        Iterable iterable = videoList;
        boolean z = false;
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterable<VideoItem> videoItems = iterable;
            for (VideoItem videoItem : videoItems) {
                // Must compute ids exactly as getItemId does, or ViewPager2 would drop fragments
                // it should keep.
                if ((((long) videoItem.getVideoURI().hashCode()) + this.idOffset) == itemId) {
                    z = true;
                    break;
                }
            }
        }
        return z;
    }

    @Override
    public final Fragment createFragment(int position) {
        boolean isAd;
        int i = 3;
        // Preloading uses the same page rule as the ad pages' loader: pages 0, 8, 11, 19, 22, 30
        // and so on.
        if (position + 4 == 4) {
            isAd = true;
        } else {
            isAd = (position + 3) % 11 == 0 || position % 11 == 0;
        }
        if (isAd) {
            FragmentKind fragmentKind = FragmentKind.FIRST;
            NativeAdTask retryAdRunnable = new NativeAdTask(fragmentKind, i);
            NativeAdLoader loadAdRunnable = new NativeAdLoader(this.context, 2, fragmentKind);
            if ((NativeAds.largeLoaded && !NativeAds.smallLoaded) || (!NativeAds.largeLoaded && !NativeAds.smallLoaded)) {
                loadAdRunnable.load();
            } else if (!NativeAds.largeLoaded && NativeAds.smallLoaded) {
                retryAdRunnable.run();
            }
        }
        // On ad pages the native-ad fragment takes the place of the video at that index.
        if (position == 4 || (position > 4 && (position - 4) % 11 == 0)) {
            VideoLinkHelper linkHelper = VideoLinkHelper.INSTANCE;
            if (VideoLinkHelper.isFeatureEnabled() && !AppConstants.suppressNativeAd) {
                Fragment nativeAdFragment = new NativeAdFragment();
                this.fragments.put(Integer.valueOf(position), nativeAdFragment);
                return nativeAdFragment;
            }
        }
        int defaultFlag = PlayerFragment.DEFAULT_FLAG;
        Object obj = this.videos.get(position);
        VideoItem videoItem = (VideoItem) obj;
        String fragmentName = this.fragmentName;
        PlayerFragment playerFragment = new PlayerFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("video_item", videoItem);
        bundle.putInt("position", position);
        bundle.putString("fragment_name", fragmentName);
        playerFragment.setArguments(bundle);
        Fragment fragment = playerFragment;
        this.fragments.put(Integer.valueOf(position), fragment);
        return fragment;
    }

    public final void addVideos(List newVideos) {
        int startPosition = this.videos.size();
        this.videos.addAll((Collection) newVideos);
        // New videos are appended after the current ones. For example, adding 5 new videos to 10
        // existing ones announces positions 10 to 14 as inserted.
        notifyItemRangeInserted(startPosition, newVideos.size());
    }

    public final Fragment getFragment(int position) {
        return (Fragment) this.fragments.get(Integer.valueOf(position));
    }

    public final void updateList(ArrayList newList, Long newOffset) {
        this.videos = newList;
        this.idOffset = newOffset.longValue();
        // The cached fragments belong to the old list, so they are dropped before the full
        // refresh.
        this.fragments.clear();
        notifyDataSetChanged();
    }
}
