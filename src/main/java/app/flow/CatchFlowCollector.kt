package app.flow

import app.flowsupport.collectCatching
import app.util.ErrorHandler

class CatchFlowCollector(
    private val upstream: Flow<Any?>,
    private val catchHandler: ErrorHandler,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Collects upstream and yields the exception it failed with, if any
        val caught = collectCatching(upstream, collector)
        // The handler runs only when collection failed; normal completion adds nothing.
        if (caught != null) {
            catchHandler.handle(collector, caught)
        }
    }
}
