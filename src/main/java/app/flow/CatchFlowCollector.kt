package app.flow

import app.flowsupport.collectCatching
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CatchFlowCollector(
    private val upstream: Flow<Any?>,
    private val catchHandler: suspend FlowCollector<Any?>.(Throwable) -> Unit,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Collects upstream and yields the exception it failed with, if any
        val caught = collectCatching(upstream, collector)
        // The handler runs only when collection failed; normal completion adds nothing.
        if (caught != null) {
            catchHandler(collector, caught)
        }
    }
}
