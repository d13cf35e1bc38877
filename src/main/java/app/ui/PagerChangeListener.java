/*
 * Watches a ViewPager2 on one of six video screens, chosen by a type code. On page selection it
 * hands the new index to a per-screen static handler. On scroll it records the swipe direction in
 * the shared AppConstants.swipingBackward flag, comparing each position with lastPosition. Types 0
 * to 3 leave the flag unchanged when the position repeats, while type 4 and the default case count
 * a repeat as backward. Most selection handlers pass the index into a field of
 * VideoPlayerViewModel, while the browse screen instead switches native-ad and banner state.
 */
package app.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.data.VideoPlayerViewModel;
import app.linkutils.AppConstants;

public final class PagerChangeListener extends ViewPager2.OnPageChangeCallback {
    public final int type;
    public final Fragment fragment;
    /**
     * Position seen at the previous onPageScrolled call; -1 means none yet, so the first call only
     * records the position.
     */
    public int lastPosition;

    public PagerChangeListener(int i, Fragment fragment) {
        this.type = i;
        this.fragment = fragment;
        this.lastPosition = -1;
    }

    @Override
    public final void onPageSelected(int p0) {
        int s1 = this.type;
        Fragment fragment = this.fragment;
        // Type codes are 0 all videos, 1 browse, 2 downloads, 3 favourites, 4 WhatsApp Business
        // and any other value WhatsApp. The stored fragment is cast to match, so a mismatched pair
        // throws ClassCastException.
        switch (s1) {
            case 0:
                PagerChangeListener.onAllVideosSelected((AllVideosFragment) fragment, p0);
                return;
            case 1:
                PagerChangeListener.onBrowseSelected((BrowseVideosFragment) fragment, p0);
                return;
            case 2:
                PagerChangeListener.onDownloadSelected((DownloadVideosFragment) fragment, p0);
                return;
            case 3:
                PagerChangeListener.onFavouriteSelected((FavouriteVideosFragment) fragment, p0);
                return;
            case 4:
                PagerChangeListener.onBusinessSelected((WhatsAppBusinessFragment) fragment, p0);
                return;
            default:
                PagerChangeListener.onWhatsAppSelected((WhatsAppFragment) fragment, p0);
                return;
        }
    }

    @Override
    public final void onPageScrolled(int position, float p1, int p2) {
        int s1 = this.type;
        switch (s1) {
            case 0: {
                // an unchanged position keeps the previous direction
                if (this.lastPosition != -1) {
                    if (position > this.lastPosition) {
                        AppConstants.swipingBackward = false;
                    } else if (position < this.lastPosition) {
                        AppConstants.swipingBackward = true;
                    }
                }
                this.lastPosition = position;
                return;
            }
            case 1: {
                if (this.lastPosition != -1) {
                    if (position > this.lastPosition) {
                        AppConstants.swipingBackward = false;
                    } else if (position < this.lastPosition) {
                        AppConstants.swipingBackward = true;
                    }
                }
                this.lastPosition = position;
                return;
            }
            case 2: {
                int i4 = this.lastPosition;
                if (i4 != -1) {
                    if (position > i4) {
                        AppConstants.swipingBackward = false;
                    } else if (position < i4) {
                        AppConstants.swipingBackward = true;
                    }
                }
                this.lastPosition = position;
                return;
            }
            case 3: {
                int i4 = this.lastPosition;
                if (i4 != -1) {
                    if (position > i4) {
                        AppConstants.swipingBackward = false;
                    } else if (position < i4) {
                        AppConstants.swipingBackward = true;
                    }
                }
                this.lastPosition = position;
                return;
            }
            case 4: {
                int i4 = this.lastPosition;
                // Unlike types 0 to 3, an equal position counts as backward here, so 3 after 3
                // sets swipingBackward true.
                if (i4 != -1) {
                    String t = AppConstants.TAG;
                    if (position > i4) {
                        AppConstants.swipingBackward = false;
                    } else {
                        AppConstants.swipingBackward = true;
                    }
                }
                this.lastPosition = position;
                return;
            }
            default: {
                int i4 = this.lastPosition;
                if (i4 != -1) {
                    String t = AppConstants.TAG;
                    if (position > i4) {
                        AppConstants.swipingBackward = false;
                    } else {
                        AppConstants.swipingBackward = true;
                    }
                }
                this.lastPosition = position;
                return;
            }
        }
    }

    /**
     * Passes the selected index to whatsApp on the shared view model.
     */
    public static void onWhatsAppSelected(WhatsAppFragment whatsAppFragment, int i) {
        ((VideoPlayerViewModel) whatsAppFragment.getViewModel()).whatsApp.j(Integer.valueOf(i));
    }

    /**
     * A NativeAdFragment page starts its countdown, hides the banner and checkbox parent and sets
     * isNativeAdVisible. Any other page clears both ad flags and shows them again.
     */
    public static void onBrowseSelected(BrowseVideosFragment browseVideosFragment, int i) {
        NativeAdFragment nativeAdFragment;
        // The page's fragment is looked up in the child fragment manager by a tag built from "f"
        // and the position i.
        Fragment findFragmentByTag = browseVideosFragment.getChildFragmentManager().findFragmentByTag(d1.g_2.g("f", i));
        if (findFragmentByTag instanceof NativeAdFragment) {
            nativeAdFragment = (NativeAdFragment) findFragmentByTag;
        } else {
            nativeAdFragment = null;
        }
        boolean z = true;
        if (nativeAdFragment != null) {
            nativeAdFragment.startCountdown();
        } else {
            AppConstants.isAdReady = false;
        }
        if (findFragmentByTag instanceof NativeAdFragment) {
            z = false;
        }
        if (!z) {
            AppConstants.isNativeAdVisible = true;
            browseVideosFragment.updateBannerAd(false);
            browseVideosFragment.setCheckboxParentVisible(false);
            return;
        }
        AppConstants.isNativeAdVisible = false;
        AppConstants.isAdReady = false;
        browseVideosFragment.updateBannerAd(true);
        browseVideosFragment.setCheckboxParentVisible(true);
    }

    /**
     * Passes the index to the view model's favorite field, not to a field named for the business
     * screen.
     */
    public static void onBusinessSelected(WhatsAppBusinessFragment whatsAppBusinessFragment, int i) {
        ((VideoPlayerViewModel) whatsAppBusinessFragment.getViewModel()).favorite.j(Integer.valueOf(i));
    }

    /**
     * Here the index reaches allVideos before the c_2.n call with the swipe strings, whereas
     * onDownloadSelected and onFavouriteSelected make that call first.
     */
    public static void onAllVideosSelected(AllVideosFragment allVideosFragment, int i) {
        ((VideoPlayerViewModel) allVideosFragment.getViewModel()).allVideos.j(Integer.valueOf(i));
        Context requireContext = allVideosFragment.requireContext();
        com.bumptech.glide.c_2.n(requireContext, "video_swipe", "swipe_video", "User_swiped_the_video");
    }

    /**
     * Writes the selected index to the view model's audio field.
     */
    public static void onDownloadSelected(DownloadVideosFragment downloadVideosFragment, int i) {
        Context requireContext = downloadVideosFragment.requireContext();
        com.bumptech.glide.c_2.n(requireContext, "download_v_swipe", "swipe_v_download", "User_swiped_download_video");
        ((VideoPlayerViewModel) downloadVideosFragment.getViewModel()).audio.j(Integer.valueOf(i));
    }

    /**
     * Uses getOwnerViewModel instead of getViewModel and writes the index to favouritePosition.
     */
    public static void onFavouriteSelected(FavouriteVideosFragment favouriteVideosFragment, int i) {
        Context requireContext = favouriteVideosFragment.requireContext();
        com.bumptech.glide.c_2.n(requireContext, "video_swipe", "swipe_video", "User_swiped_the_video");
        ((VideoPlayerViewModel) favouriteVideosFragment.getOwnerViewModel()).favouritePosition.j(Integer.valueOf(i));
    }
}
