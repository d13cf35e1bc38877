/*
 * Holds a single ViewPager2 page-change listener whose behaviour is picked by the integer a, with
 * b holding the object it acts on, cast to a different type in each mode. Mode 1 forwards every
 * event to a list of listeners. Mode 2 keeps the dashboard's tabs, banner and swiping in step with
 * the selected page. Mode 6 saves the player state of the page being left before moving the home
 * pager. The remaining modes check whether the newly selected page of a nested pager is a
 * NativeAdFragment, then set the shared AppConstants flags and the parent HomeFragment's tab
 * layout and banner to match. The flags isNativeAdVisible and isAdReady are process-wide state:
 * this class writes them in several modes and reads isNativeAdVisible in mode 6.
 */
package androidx.viewpager2.adapter

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.adapter.FragmentTabAdapter
import app.linkutils.AppConstants
import app.ui.AllVideosFragment
import app.ui.DownloadVideosFragment
import app.ui.FavouriteVideosFragment
import app.ui.HomeFragment
import app.ui.NativeAdFragment
import app.ui.NewFolderVideosFragment
import app.ui.PlayerFragment
import app.ui.VideoPlayerFragment
import app.ui.WhatsAppBusinessFragment
import app.ui.WhatsAppFragment
import app.util.FragmentTags
import com.ixnodex.videoplayer.hd.view.activity.DashboardActivity
import java.util.ConcurrentModificationException
import java.util.Objects

/**
 * a picks the branch in each override and b must have the type that branch casts it to. An
 * unlisted a in onPageSelected falls to the else branch, while scroll events ignore it.
 */
class b_2(val a: Int, val b: Any) : ViewPager2.OnPageChangeCallback() {
    /**
     * Builds a mode 1 dispatcher over an empty ArrayList with room for three entries, so listeners
     * must be added to b before any dispatch has an effect.
     */
    constructor() : this(1, ArrayList<ViewPager2.OnPageChangeCallback>(3))

    override fun onPageSelected(position: Int) {
        when (a) {
            // Mode 0 calls b(false) on the held c_2 for every selection, the same call
            // onPageScrollStateChanged makes for scroll-state changes.
            0 -> {
                (b as c_2).b(false)
            }

            1 -> {
                try {
                    // Listeners are called in list order. If one of them adds or removes a
                    // listener during dispatch, the ArrayList iterator can throw
                    // ConcurrentModificationException, which is rethrown as IllegalStateException
                    // with the original as its cause.
                    for (callback in (b as List<ViewPager2.OnPageChangeCallback>)) {
                        callback.onPageSelected(position)
                    }
                } catch (x: ConcurrentModificationException) {
                    throw java.lang.IllegalStateException(
                        "Adding and removing callbacks during dispatch to callbacks is not supported", x
                    )
                }
            }


            2 -> {

                val mainActivity = b as DashboardActivity

                // Page 0 turns off user swiping on the dashboard pager, so leaving it needs a
                // programmatic page change. Every other page turns swiping back on.
                if (position == 0) {
                    mainActivity.binding.viewPager.isUserInputEnabled = false
                } else {
                    mainActivity.binding.viewPager.isUserInputEnabled = true
                }
                // Positions 0 to 4 each set the tab highlight, the banner and an analytics event.
                // The banner is hidden on 0 and 1 and shown on 2 to 4. Position 2 resets the tabs
                // instead of selecting one. Any higher position only changes swiping.
                when (position) {
                    0 -> {
                        mainActivity.selectHomeTab()
                        mainActivity.binding.bannerContainer.visibility =
                            View.INVISIBLE  // Hide banner ad for Home fragment
                        val bundle = Bundle().apply {
                            putString("fragment_home", "User Click on home")
                        }
                        // The event is logged only when c_2.b is non-null and is skipped silently
                        // otherwise.
                        com.bumptech.glide.c_2.b?.logEvent("home_fragment", bundle)
                    }
                    1 -> {
                        mainActivity.selectBrowseTab()
                        mainActivity.binding.bannerContainer.visibility =
                            View.INVISIBLE  // Hide banner ad for Browse fragment
                        val bundle = Bundle().apply {
                            putString("fragment_browse", "user click on browse")
                        }
                        com.bumptech.glide.c_2.b?.logEvent("browse_frag", bundle)
                    }
                    2 -> {
                        mainActivity.resetTabs()
                        mainActivity.binding.bannerContainer.visibility =
                            View.VISIBLE  // Show banner ad for Folder fragment
                        val bundle = Bundle().apply {
                            putString("fragment_folder", "User click on folder")
                        }
                        com.bumptech.glide.c_2.b?.logEvent("folder_frag", bundle)
                    }

                    3 -> {
                        mainActivity.selectFavouritesTab()
                        mainActivity.binding.bannerContainer.visibility =
                            View.VISIBLE  // Show banner ad for Favourites fragment
                        val bundle = Bundle().apply {
                            putString("fragment_favourite", "User click on favourite")
                        }
                        com.bumptech.glide.c_2.b?.logEvent("favourite_frag", bundle)
                    }

                    4 -> {
                        mainActivity.selectSettingsTab()
                        mainActivity.binding.bannerContainer.visibility =
                            View.VISIBLE  // Show banner ad for Settings fragment
                        val bundle = Bundle().apply {
                            putString("fragment_setting", "User click on setting")
                        }
                        com.bumptech.glide.c_2.b?.logEvent("setting_frag", bundle)
                    }
                }
            }

            3 -> {
                val allVideosFragment = b as AllVideosFragment

                // A null adapter gives a null fragment, which takes the else branch and restores
                // the tab layout and banner.
                val fragment = allVideosFragment.adapter?.getFragment(position)

                // On an ad page the ad is marked visible, its countdown starts and the parent's
                // tab layout and banner are hidden. parentFragment must be a HomeFragment or null:
                // null skips the calls, while any other type makes the cast throw
                // ClassCastException.
                if (fragment is NativeAdFragment) {
                    AppConstants.isNativeAdVisible = true
                    fragment.startCountdown()
                    (allVideosFragment.parentFragment as HomeFragment?)?.setTabLayoutVisible(false)
                    (allVideosFragment.parentFragment as HomeFragment?)?.setBannerAdVisible(false)
                } else {
                    // Any non-ad page clears both flags, so isAdReady is always false after a
                    // non-ad page is selected.
                    AppConstants.isNativeAdVisible = false
                    AppConstants.isAdReady = false
                    (allVideosFragment.parentFragment as HomeFragment?)?.setTabLayoutVisible(true)
                    (allVideosFragment.parentFragment as HomeFragment?)?.setBannerAdVisible(true)
                }

            }

            4 -> {

                val downloadVideos = b as DownloadVideosFragment


                // Identify the fragment at the given position
                val fragment = downloadVideos.videoAdapter?.getFragment(position)


                Objects.toString(fragment)
                when {
                    fragment is NativeAdFragment -> {
                        AppConstants.isNativeAdVisible = true

                        // Start countdown and hide tab layout/ads
                        fragment.startCountdown()
                        (downloadVideos.parentFragment as HomeFragment?)?.setTabLayoutVisible(false)
                        (downloadVideos.parentFragment as HomeFragment?)?.setBannerAdVisible(false)
                    }


                    else -> {
                        // Reset ad-related flags and UI changes
                        AppConstants.isNativeAdVisible = false
                        AppConstants.isAdReady = false
                        (downloadVideos.parentFragment as HomeFragment?)?.setTabLayoutVisible(true)
                        (downloadVideos.parentFragment as HomeFragment?)?.setBannerAdVisible(true)

                    }
                }


            }


            5 -> {
                val favouriteVideosFragment = b as FavouriteVideosFragment


                // Unlike the sibling modes, the page is read from fragmentsByPosition. A null
                // adapter or a null fragmentsByPosition yields null, which takes the else branch.
                val fragment = favouriteVideosFragment.adapter?.fragmentsByPosition?.get(position)

                when (fragment) {

                    is NativeAdFragment -> {

                        AppConstants.isNativeAdVisible = true

                        // Start countdown and hide tab layout/ads
                        fragment.startCountdown()
                        (favouriteVideosFragment.parentFragment as HomeFragment?)?.setTabLayoutVisible(false)
                        (favouriteVideosFragment.parentFragment as HomeFragment?)?.setBannerAdVisible(false)
                    }

                    else -> {
                        // Reset ad-related flags and UI changes
                        AppConstants.isNativeAdVisible = false
                        AppConstants.isAdReady = false
                        (favouriteVideosFragment.parentFragment as HomeFragment?)?.setTabLayoutVisible(true)
                        (favouriteVideosFragment.parentFragment as HomeFragment?)?.setBannerAdVisible(true)

                    }
                }

            }

            6 -> {
                val homeFragment = b as HomeFragment

                val fragmentContainer = homeFragment.binding.viewPager2
                // The non-null cast requires the home pager to have an adapter of type
                // FragmentTabAdapter, otherwise it throws.
                val adapter = fragmentContainer.adapter as FragmentTabAdapter
                // Get the current fragment from the adapter
                val currentFragment = adapter.fragments.getOrNull(homeFragment.pageIndex)

                // pageIndex is only updated further down, so at this point it still names the page
                // being left. A missing index gives null through getOrNull, and
                // childFragmentManager is only read on a fragment that is added.
                if (currentFragment != null && currentFragment.isAdded) {
                    // Save the player state of the page being left
                    when (currentFragment) {
                        is AllVideosFragment -> {
                            // Takes the first PlayerFragment among the child fragments. If there
                            // is none, nothing is saved.
                            val playerFragment = currentFragment.childFragmentManager.fragments
                                .filterIsInstance<PlayerFragment>().firstOrNull()
                            playerFragment?.saveState()
                        }

                        is FavouriteVideosFragment -> {
                            // The favourites page holds a VideoPlayerFragment, so the player is
                            // paused and saved rather than only saved.
                            val videoPlayerFragment = currentFragment.childFragmentManager.fragments
                                .filterIsInstance<VideoPlayerFragment>().firstOrNull()
                            videoPlayerFragment?.pausePlayerAndSave()
                        }

                        is WhatsAppFragment -> {
                            val playerFragment = currentFragment.childFragmentManager.fragments
                                .filterIsInstance<PlayerFragment>().firstOrNull()
                            playerFragment?.saveState()
                        }

                        is WhatsAppBusinessFragment -> {
                            val playerFragment = currentFragment.childFragmentManager.fragments
                                .filterIsInstance<PlayerFragment>().firstOrNull()
                            playerFragment?.saveState()
                        }

                        is DownloadVideosFragment -> {
                            val playerFragment = currentFragment.childFragmentManager.fragments
                                .filterIsInstance<PlayerFragment>().firstOrNull()
                            playerFragment?.saveState()
                        }

                        is NewFolderVideosFragment -> {
                            // This page's player is located through its inner pager's adapter at
                            // that pager's current item instead of the child list. It is saved
                            // only if it is an added PlayerFragment.
                            val viewPager = currentFragment.adapter
                            val currentPosition = currentFragment.binding.viewPager.currentItem
                            val fragment = viewPager?.getFragment(currentPosition)
                            if (fragment is PlayerFragment && fragment.isAdded) {
                                fragment.saveState()

                            }
                        }

                    }
                }

                // Update the ViewPager position
                homeFragment.pageIndex = position
                // The new index is stored first, then the home pager scrolls smoothly to the page.
                fragmentContainer.setCurrentItem(position, true)
                // Banner and tab layout are shown on every home page change. A nested pager that
                // lands on an ad page hides them again through its own mode.
                homeFragment.setBannerAdVisible(true)
                homeFragment.setTabLayoutVisible(true)

                // Update the dashboard ViewPager2's user input state based on `isLastPage`
                val dashboardViewPager =
                    (homeFragment.activity as? DashboardActivity)?.binding?.viewPager
                if (dashboardViewPager != null) {
                    // The dashboard allows swiping only on the home fragment's last page with no
                    // native ad showing and swipe not locked. For example, the last page with an
                    // ad visible gives false. If the activity is null or not a DashboardActivity,
                    // nothing changes.
                    dashboardViewPager.isUserInputEnabled =
                        homeFragment.isLastPage && !AppConstants.isNativeAdVisible && !homeFragment.swipeLocked
                }

            }

            7 -> {
                val videoSlideShowActivity = b as NewFolderVideosFragment

                // Access the ViewModel and update current position
                val videoViewModel = videoSlideShowActivity.videoViewModel
                // The selected position is handed to the view model's currentPosition through j
                // before any ad handling runs.
                videoViewModel.currentPosition.j(position)

                val fragment = videoSlideShowActivity.adapter?.getFragment(position)

                if (fragment is NativeAdFragment) {
                    AppConstants.isNativeAdVisible = true
                    fragment.startCountdown()
                    (videoSlideShowActivity.parentFragment as HomeFragment?)?.setTabLayoutVisible(false)
                    (videoSlideShowActivity.parentFragment as HomeFragment?)?.setBannerAdVisible(false)
                } else {
                    AppConstants.isNativeAdVisible = false
                    AppConstants.isAdReady = false
                    (videoSlideShowActivity.parentFragment as HomeFragment?)?.setTabLayoutVisible(true)
                    (videoSlideShowActivity.parentFragment as HomeFragment?)?.setBannerAdVisible(true)
                }

                // A second check looks up the page by the tag FragmentTags builds from "f" and the
                // position. A tagged ad fragment has its countdown started, and anything else,
                // including no match, clears isAdReady.
                val tag = FragmentTags.makeFragmentName("f", position)
                val existingFragment =
                    videoSlideShowActivity.childFragmentManager.findFragmentByTag(tag)

                if (existingFragment is NativeAdFragment) {
                    existingFragment.startCountdown()
                } else {
                    AppConstants.isAdReady = false
                }
            }


            8 -> {


                val whatsAppBusinessFragment = b as WhatsAppBusinessFragment

                val fragment = whatsAppBusinessFragment.videoAdapter?.getFragment(position)

                    // Same ad toggle as the other nested pagers, here reading the page from
                    // videoAdapter.
                    when (fragment) {


                        is NativeAdFragment -> {
                            AppConstants.isNativeAdVisible = true

                            // Start countdown and hide tab layout/ads
                            fragment.startCountdown()
                            (whatsAppBusinessFragment.parentFragment as HomeFragment?)?.setTabLayoutVisible(false)
                            (whatsAppBusinessFragment.parentFragment as HomeFragment?)?.setBannerAdVisible(false)
                        }

                        else -> {
                            // Reset ad-related flags and UI changes
                            AppConstants.isNativeAdVisible = false
                            AppConstants.isAdReady = false
                            (whatsAppBusinessFragment.parentFragment as HomeFragment?)?.setTabLayoutVisible(true)
                            (whatsAppBusinessFragment.parentFragment as HomeFragment?)?.setBannerAdVisible(true)

                        }
                    }

                // Repeats the tag lookup from mode 7 against this fragment's own child fragment
                // manager.
                val tag = FragmentTags.makeFragmentName("f", position)
                val existingFragment =
                    whatsAppBusinessFragment.childFragmentManager.findFragmentByTag(tag)


                if (existingFragment is NativeAdFragment) {
                    existingFragment.startCountdown()
                } else {
                    AppConstants.isAdReady = false
                }

            }

            else -> {
                // Any a without its own branch, including values above 8, expects b to be a
                // WhatsAppFragment.
                val whatsAppFragment = b as WhatsAppFragment

                val fragment = whatsAppFragment.videoAdapter?.getFragment(position)

                    when (fragment) {


                        is NativeAdFragment -> {
                            AppConstants.isNativeAdVisible = true

                            // Start countdown and hide tab layout/ads
                            fragment.startCountdown()
                            (whatsAppFragment.parentFragment as HomeFragment?)?.setTabLayoutVisible(false)
                            (whatsAppFragment.parentFragment as HomeFragment?)?.setBannerAdVisible(false)
                        }

                        else -> {
                            // Reset ad-related flags and UI changes
                            AppConstants.isNativeAdVisible = false
                            AppConstants.isAdReady = false
                            (whatsAppFragment.parentFragment as HomeFragment?)?.setTabLayoutVisible(true)
                            (whatsAppFragment.parentFragment as HomeFragment?)?.setBannerAdVisible(true)

                        }
                    }

                // Tag lookup as in modes 7 and 8. Only an ad fragment found under the tag gets a
                // countdown, and isAdReady is cleared otherwise.
                val tag = FragmentTags.makeFragmentName("f", position)
                val existingFragment =
                    whatsAppFragment.childFragmentManager.findFragmentByTag(tag)


                if (existingFragment is NativeAdFragment) {
                    existingFragment.startCountdown()
                } else {
                    AppConstants.isAdReady = false
                }

            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {

        // Only modes 0 and 1 react to scroll-state changes, and every other mode ignores them.
        when (a) {
            0 -> {
                (b as c_2).b(false)
            }

            1 -> {
                try {
                    // Forwards the state to each listener under the same rule as onPageSelected:
                    // changing the list during dispatch ends in IllegalStateException.
                    for (callback in (b as List<ViewPager2.OnPageChangeCallback>)) {
                        callback.onPageScrollStateChanged(state)
                    }
                } catch (x: ConcurrentModificationException) {
                    throw java.lang.IllegalStateException(
                        "Adding and removing callbacks during dispatch to callbacks is not supported", x
                    )
                }
            }
        }


    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int,
    ) {

        // Only the mode 1 dispatcher forwards scroll offsets, and every other mode ignores them.
        when (a) {
            1 -> {

                try {
                    for (callback in (b as List<ViewPager2.OnPageChangeCallback>)) {
                        callback.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    }
                } catch (x: ConcurrentModificationException) {
                    throw java.lang.IllegalStateException(
                        "Adding and removing callbacks during dispatch to callbacks is not supported",
                        x
                    )
                }
            }
        }
    }

}
