package app.datastore

import app.processing.process

/** Returns a suspending callback that passes [list] and the given access object on to [ListProcessor]. */
internal fun sendList(list: List<Any?>): suspend (StoreAccess) -> Unit = { access ->
    ListProcessor.process(list, access)
}
