/*
 * Passes the sink a copy of the items, isolated from later changes to the source list.
 */
package app.linkutils

class BatchForwarder<T>(
    private val sink: suspend (List<T>) -> Unit,
    private val items: List<T>,
) {
    suspend fun run() {
        val snapshot = items.toList()
        sink(snapshot)
    }
}
