/*
 * Starts one async job per folder item in the caller's scope, waits for all of them, drops null
 * results, and hands the rest to a tab-restoring step on the main thread.
 */
package app.ui

import app.billing.FolderItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

class ItemPreloader(
    private val host: HomeFragment,
    private val items: List<FolderItem>,
) {
    suspend fun preload(scope: CoroutineScope) {
        val context = host.requireContext()
        val deferred = items.map { item ->
            scope.async { FolderLoadCoroutine(item, context, null).q(Unit) }
        }
        // awaitAll keeps the input order, and a failure in any job is rethrown here, so the
        // restore step never runs.
        val preloaded = ArrayList(deferred.awaitAll().filterNotNull())
        withContext(Dispatchers.Main) { TabsRestoreCoroutine(host, preloaded, null).q(Unit) }
    }
}
