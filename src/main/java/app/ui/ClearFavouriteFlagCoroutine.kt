/*
 * Loads the banner view model's videos and, if none remain while the fragment is attached, clears
 * favouriteChecked and rebuilds the pager.
 */
package app.ui

import app.data.VideoPlayerViewModel

suspend fun clearFavouriteFlagCoroutine(instance: HomeFragment) {
    val videoViewModel = instance.bannerViewModel as VideoPlayerViewModel
    val videos = videoViewModel.loadVideos()
    if (instance.isAdded && videos.isEmpty()) {
        val editor = instance.checkboxPreferences?.edit()
        editor?.putBoolean("favouriteChecked", false)
        editor?.apply()
        instance.setupViewPager()
    }
}
