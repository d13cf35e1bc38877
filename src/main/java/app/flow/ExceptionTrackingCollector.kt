package app.flow

import app.util.ErrorHolder

class ExceptionTrackingCollector(
    private val delegate: FlowCollector<Any?>,
    private val exceptionHolder: ErrorHolder,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        try {
            delegate.emit(value)
        } catch (e: Throwable) {
            // The failure is recorded, then rethrown unchanged, so callers still see it.
            exceptionHolder.error = e
            throw e
        }
    }
}
