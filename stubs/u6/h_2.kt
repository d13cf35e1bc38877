/* Stand-in for kotlinx-coroutines' SafeCollector (internal to that library, so not callable here) under its R8 name, as app.datastore.ScopedFlow uses it: it hands each value on to the collector it wraps. */
package u6

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector

class h_2(val collector: FlowCollector<Any?>, val collectContext: CoroutineContext) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = collector.emit(value)

    fun r() {
    }
}
