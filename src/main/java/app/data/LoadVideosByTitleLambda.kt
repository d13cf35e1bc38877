package app.data

import android.content.Context
import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadVideosByTitleLambda(
    val viewModel: VideoPlayerViewModel,
    val context: Context,
    val title: String
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // CancellationException is rethrown; any other Exception is logged, and a failed load
        // leaves the update undone.
        try {
            // Load videos on Dispatchers.IO
            val videos = withContext(Dispatchers.IO, LoadFolderVideosCoroutine(viewModel, context, title, null) as suspend CoroutineScope.() -> ArrayList<*>)

            // Update UI on Dispatchers.Main
            // Runs on Main only after the title's videos are loaded.
            withContext(Dispatchers.Main, LoadVideoListCoroutine(viewModel, videos, null) as suspend CoroutineScope.() -> Any?)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Log.e("LoadVideosByTitleLambda", "Failed to load videos for $title", e)
        }
    }

}
