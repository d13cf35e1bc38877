/* Stand-in under a renamed name for kotlinx.coroutines' Dispatchers (kotlinx-coroutines-core): hands on to them. */
package app.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object CoroutineDispatchers {

    @JvmField
    val background: CoroutineDispatcher = Dispatchers.Default
}
