package app.data

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadVideosLambda(
    val viewModel: VideoPlayerViewModel,
    val context: Context
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Any Exception, including CancellationException, is caught and dropped; if loading fails
        // the update never runs.
        try {
            // Load videos on Dispatchers.IO
            val videos = withContext(Dispatchers.IO) {
                LoadAllVideosCoroutine(viewModel, context).invoke(this)
            }

            // Update UI on Dispatchers.Main
            withContext(Dispatchers.Main) {
                // The update runs on Main only after loading completes.
                UpdateVideosCoroutine(viewModel, videos).invoke(this)
            }
        } catch (e: Exception) {
            e.message
        }
    }

}
