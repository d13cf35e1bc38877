/*
 * Stand-in, under the name app.flow.CatchFlowCollector imports, for kotlinx-coroutines' catchImpl
 * (internal to that library, so no other module can call it): collects upstream into the collector
 * through the public catch operator, which runs catchImpl, and returns the upstream's exception, or
 * null when the collection completed or the collector itself threw (that is rethrown).
 */
package app.flowsupport

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

suspend fun collectCatching(upstream: Flow<Any?>, collector: FlowCollector<Any?>): Throwable? {
    var caught: Throwable? = null
    upstream.catch { caught = it }.collect(collector)
    return caught
}
