/*
 * Loads the view model's videos, treating null as empty, and shuffles them unless
 * AppState.keepVideoOrder is set. It then passes the list to UpdateListCoroutine on the main
 * thread.
 */
package app.ui

import app.linkutils.AppState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Coroutine helper for FavouriteVideosFragment.loadVideoListCoroutine
suspend fun FavouriteVideosFragment.loadVideoListCoroutine() {
    val items = viewModel.loadVideos() ?: emptyList()
    val finalList = if (AppState.keepVideoOrder) items else items.shuffled()
    withContext(Dispatchers.Main) { UpdateListCoroutine(finalList, this@loadVideoListCoroutine, null).invokeSuspend(Unit) }
}
