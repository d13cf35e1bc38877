/*
 * Stand-in under a renamed name for kotlinx.coroutines' launch (kotlinx-coroutines-core): hands on
 * to it. The Java callers pass the default-argument mask of launch's compiled form last.
 */
package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

object CoroutineLauncher {

    @JvmStatic
    @JvmOverloads
    fun launch(scope: CoroutineScope, dispatcher: CoroutineContext, task: suspend CoroutineScope.() -> Unit, mask: Int = 0): Job =
        scope.launch(dispatcher, block = task)
}
