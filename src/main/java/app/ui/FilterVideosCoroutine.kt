/*
 * Filters the fragment's videoList by category using three preference switches, then binds the
 * result on the main thread through BindAdapterCoroutine. Category 0 follows
 * AppConstants.trendingCategoryKey, 1 follows reelsCategoryKey and 2 follows instagramCategoryKey,
 * each with its AppConstants default.
 */
package app.ui

import android.content.Context
import app.linkutils.AppConstants
import com.ixnodex.videoplayer.hd.model.OnlineVideosLinkItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Coroutine helper for BrowseVideosFragment.filterVideosCoroutine
suspend fun BrowseVideosFragment.filterVideosCoroutine() {
    val normalEnabled = requireContext().getSharedPreferences("appPreference", Context.MODE_PRIVATE)
        .getBoolean(AppConstants.trendingCategoryKey, AppConstants.categoryOneChecked)

    val categoryThreeFourEnabled = requireContext().getSharedPreferences("appPreference", Context.MODE_PRIVATE)
        .getBoolean(AppConstants.reelsCategoryKey, AppConstants.categoryTwoChecked)

    val categoryFiveEnabled = requireContext().getSharedPreferences("appPreference", Context.MODE_PRIVATE)
        .getBoolean(AppConstants.instagramCategoryKey, AppConstants.categoryThreeChecked)

    val filteredList = ArrayList<OnlineVideosLinkItem>()

    for (item in videoList) {
        val category = item.categoryType

        val condition1 = normalEnabled && category == 0
        val condition2 = categoryThreeFourEnabled && category == 1
        val condition3 = categoryFiveEnabled && category == 2

        if (condition1 || condition2 || condition3) {
            filteredList.add(item)
        }
    }

    // With all three switches off, the whole list is shown, other categories included; with only
    // trending on, categories 0,1,2,0 show the two 0 items.
    val listToDisplay = if (normalEnabled || categoryThreeFourEnabled || categoryFiveEnabled) {
        filteredList
    } else {
        videoList
    }

    withContext(Dispatchers.Main) { BindAdapterCoroutine(this@filterVideosCoroutine, listToDisplay, null).invokeSuspend(Unit) }
}
