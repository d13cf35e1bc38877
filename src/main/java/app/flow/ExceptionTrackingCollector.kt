/*
 * Passes each value to the delegate and, if that emit throws, stores the exception in the shared
 * holder before rethrowing it.
 */
package app.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class ExceptionTrackingCollector(
    private val delegate: FlowCollector<Any?>,
    private val exceptionHolder: Ref.ObjectRef<Throwable?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        try {
            delegate.emit(value)
        } catch (e: Throwable) {
            exceptionHolder.element = e
            throw e
        }
    }
}
