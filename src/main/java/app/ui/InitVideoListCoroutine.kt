package app.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DownloadVideosFragment.initVideoListCoroutine() {
    // Adapter setup touches views, so it must run on the main thread.
    withContext(Dispatchers.Main) {
        SetupAdapterLambda()
    }
}
