/*
 * Calls the given suspend block with the input and returns its result.
 */
package app.datastore

suspend fun suspendInvoker(input: Any, block: suspend (t: Any) -> Any): Any =
    block(input)
