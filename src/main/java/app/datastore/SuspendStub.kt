package app.datastore

/** Clean-up step queued by [mergeLists]; invoking it always throws a NullPointerException. */
internal fun suspendStub(): suspend () -> Unit = { throw NullPointerException() }
