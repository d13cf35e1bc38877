package app.data

import android.content.Context
import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadVideosLambda(
    val viewModel: VideoPlayerViewModel,
    val context: Context
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Cancellation is passed on; any other Exception is logged, and if loading fails
        // the update never runs.
        try {
            // Load videos on Dispatchers.IO
            val videos = withContext(Dispatchers.IO, LoadAllVideosCoroutine(viewModel, context, null) as suspend CoroutineScope.() -> ArrayList<*>)

            // Update UI on Dispatchers.Main
            // The update runs on Main only after loading completes.
            withContext(Dispatchers.Main, UpdateVideosCoroutine(viewModel, videos, null) as suspend CoroutineScope.() -> Any?)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Log.e("LoadVideosLambda", "Loading videos failed", e)
        }
    }

}
