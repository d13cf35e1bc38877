package app.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun NewFolderVideosFragment.initVideoListCoroutine() {
    // Adapter setup touches views, so it must run on the main thread.
    withContext(Dispatchers.Main) {
        SetupAdapterLambda(this@initVideoListCoroutine, null).invoke(this, null)
    }
}

/** The adapter setup as the block its Java callers launch (pull to refresh and the loading step). */
class InitVideoListCoroutine(
    private val fragment: NewFolderVideosFragment,
    completion: kotlin.coroutines.Continuation<Unit>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fragment.initVideoListCoroutine()
}
