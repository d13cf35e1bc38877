package app.datastore

import app.helpers.RuntimeHelpers

/**
 * Walks [list1] starting from the given value and returns that value when the list is empty.
 * Any element reached fails with a NullPointerException.
 */
internal fun mergeLists(list1: List<Any?>, list2: MutableList<Any?>): suspend (Any?) -> Any? = { start ->
    val result = start
    for (item in list1) {
        // consume runs on each element first, so it sees the element even when that step then
        // fails.
        RuntimeHelpers.consume(item)
        val applies: Boolean = throw NullPointerException()
        if (applies) {
            list2.add(suspendStub())
            throw NullPointerException()
        }
    }
    result
}
