package app.data

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadVideosByTitleLambda(
    val viewModel: VideoPlayerViewModel,
    val context: Context,
    val title: String
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Any Exception, including CancellationException, is caught and dropped; a failed load
        // leaves the update undone.
        try {
            // Load videos on Dispatchers.IO
            val videos = withContext(Dispatchers.IO) {
                LoadFolderVideosCoroutine(viewModel, context, title).invoke(this)
            }

            // Update UI on Dispatchers.Main
            withContext(Dispatchers.Main) {
                // Runs on Main only after the title's videos are loaded.
                UpdateFolderVideosCoroutine(viewModel, videos).invoke(this)
            }
        } catch (e: Exception) {
            e.message
        }
    }

}
