package app.flow

import kotlinx.coroutines.flow.FlowCollector
import runtime.BooleanHolder

/**
 * Drops values while the predicate holds; once it first returns false, every value is passed on.
 */
class FilterCollector(
    private val flag: BooleanHolder,
    private val downstream: FlowCollector<Any?>,
    private val predicate: suspend (Any?) -> Any?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Once the flag is true the predicate is no longer called. Example: with predicate x < 3,
        // inputs 1, 2, 5, 1 emit 5, 1.
        if (flag.value || !(predicate(value) as Boolean)) {
            flag.value = true
            downstream.emit(value)
        }
    }
}
