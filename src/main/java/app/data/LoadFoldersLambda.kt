package app.data

import android.content.Context
import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadFoldersLambda(
    val viewModel: VideoPlayerViewModel,
    val context: Context
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // CancellationException is rethrown; any other Exception is logged and dropped; the update
        // then does not run.
        try {
            // Load folders on Dispatchers.IO
            val folders = withContext(Dispatchers.IO) {
                QueryVideoFoldersLambda(viewModel, context).invoke(this)
            }

            // Update UI on Dispatchers.Main
            // Runs only after the query finished, with its full map.
            withContext(Dispatchers.Main, LoadVideoMapCoroutine(viewModel, folders, null) as suspend CoroutineScope.() -> Any?)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Log.e("LoadFoldersLambda", "Loading folders failed", e)
        }
    }

}
