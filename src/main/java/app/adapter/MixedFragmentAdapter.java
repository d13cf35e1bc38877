/*
 * Serves ViewPager2 pages in one of two modes fixed by the constructor. Mode 0 pages through a
 * list of online link items and uses each position as its item id. At positions 4, 15, 26 and so
 * on it returns a NativeAdFragment when the link feature is on and ads are not suppressed, and on
 * some pages it also starts native-ad loading. Mode 1 holds ready-made fragments added through
 * addFragment, each paired with a caller-supplied long id. The items and linkItems fields change
 * meaning with the mode, so every method switches on mode before casting them.
 */
package app.adapter;

import tasks.NativeAdTask;
import loaders.NativeAdLoader;

import ads.NativeAds;

import app.linkutils.AppConstants;
import app.linkutils.VideoLinkHelper;
import app.ui.BrowseExoPlayerFragment;
import app.ui.NativeAdFragment;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ixnodex.videoplayer.hd.model.OnlineVideosLinkItem;

import java.util.ArrayList;
import java.util.List;

public final class MixedFragmentAdapter extends FragmentStateAdapter {
    public final int mode;
    /**
     * In mode 0, the Context used for ad loading. In mode 1, the list of fragments.
     */
    public final Object items;
    /**
     * In mode 0, the OnlineVideosLinkItem list. In mode 1, Long ids kept at the same indexes as
     * their fragments.
     */
    public final List linkItems;

    public MixedFragmentAdapter(Context context, List videoList, Fragment fragment) {
        super(fragment.getChildFragmentManager(), fragment.getLifecycle());
        this.mode = 0;
        this.items = context;
        this.linkItems = videoList;
    }

    public MixedFragmentAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.mode = 1;
        this.items = new ArrayList();
        this.linkItems = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                return this.linkItems.size();
            default:
                return ((ArrayList) this.items).size();
        }
    }

    @Override
    public final long getItemId(int position) {
        switch (this.mode) {
            case 0:
                return (long) position;
            default:
                Object obj = ((ArrayList) this.linkItems).get(position);
                return ((Number) obj).longValue();
        }
    }

    @Override
    public final boolean containsItem(long itemId) {
        switch (this.mode) {
            case 0:
                // In mode 0 the valid ids are exactly 0 to size - 1, matching getItemId.
                if (0 > itemId || itemId >= ((long) this.linkItems.size())) {
                    return false;
                }
                return true;
            default:
                // ViewPager2 uses this to decide which saved fragments to keep. Mode 1 ids are
                // matched by value against the stored Longs.
                return ((ArrayList) this.linkItems).contains(Long.valueOf(itemId));
        }
    }

    @Override
    public final Fragment createFragment(int position) {
        boolean showNativeAd;
        int currentMode = this.mode;
        Object currentItems = this.items;
        switch (currentMode) {
            case 0:
                boolean isFourth = position == 4;
                boolean showFirstNativeAd = position > 4 && (position - 4) % 11 == 0;
                boolean z = true;
                // Ad loading starts when position is 0, or when position + 3 or position itself is
                // a multiple of 11. That gives pages 0, 8, 11, 19, 22, 30 and so on.
                if (position + 4 != 4) {
                    z = (position + 3) % 11 == 0 || position % 11 == 0;
                }
                if (z) {
                    FragmentKind fragmentKind = FragmentKind.SECOND;
                    NativeAdTask retryAdRunnable = new NativeAdTask(fragmentKind, 3);
                    NativeAdLoader loadAdRunnable = new NativeAdLoader((Context) currentItems, 2, fragmentKind);
                    // Both halves of the first test reduce to "no small ad loaded", which triggers
                    // a load. A loaded small ad without a large one runs the retry task instead,
                    // and with both loaded nothing runs.
                    if ((NativeAds.largeLoaded && !NativeAds.smallLoaded) || (!NativeAds.largeLoaded && !NativeAds.smallLoaded)) {
                        loadAdRunnable.load();
                    } else if (!NativeAds.largeLoaded && NativeAds.smallLoaded) {
                        retryAdRunnable.run();
                    }
                }
                VideoLinkHelper linkHelper = VideoLinkHelper.INSTANCE;
                if (!VideoLinkHelper.isFeatureEnabled()) {
                    showNativeAd = false;
                } else if (AppConstants.suppressNativeAd) {
                    showNativeAd = false;
                } else {
                    // Ad pages are 4 and then every 11th page after it: 15, 26, 37 and so on. At
                    // those positions the ad fragment takes the place of the link item at that
                    // index.
                    showNativeAd = isFourth || (showFirstNativeAd && !AppConstants.suppressNativeAd);
                }
                if (showNativeAd) {
                    return new NativeAdFragment();
                }
                return createLinkFragment(position);
            default:
                Object obj = ((ArrayList) currentItems).get(position);
                return (Fragment) obj;
        }
    }

    /**
     * Valid only on mode 1 instances, since in mode 0 the casts fail. The fragment and its id are
     * appended together so the same index finds both, and the new last index is announced as
     * inserted.
     */
    public final void addFragment(Fragment fragment, long videoId) {
        ArrayList fragmentList = (ArrayList) this.items;
        fragmentList.add(fragment);
        ((ArrayList) this.linkItems).add(Long.valueOf(videoId));
        int positionStart = fragmentList.size() - 1;
        notifyItemRangeInserted(positionStart, 1);
    }

    /**
     * Used only in mode 0. The link item at this position and the position itself are passed as
     * fragment arguments under the keys video_item and position.
     */
    public final BrowseExoPlayerFragment createLinkFragment(int position) {
        int i = BrowseExoPlayerFragment.defaultPosition;
        OnlineVideosLinkItem videoItem = (OnlineVideosLinkItem) this.linkItems.get(position);
        BrowseExoPlayerFragment linkFragment = new BrowseExoPlayerFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("video_item", videoItem);
        bundle.putInt("position", position);
        linkFragment.setArguments(bundle);
        return linkFragment;
    }
}
