/*
 * Runs a transform on a shared held value under a mutex, rejecting calls once the shared flag is
 * set, and persists and stores the result only when it changed.
 */
package app.datastore

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class DataStoreWrapper(
    val scope: Mutex,
    val initializer: Ref.BooleanRef,
    val holder: Ref.ObjectRef<Any>,
    val migration: DataMigration,

) {
    suspend fun updateData(transform: suspend (t: Any?) -> Any): Any =
        scope.withLock {
            if (initializer.element) {
                throw IllegalStateException("InitializerApi.updateData should not be called after initialization is complete.")
            }

            val newData = transform(holder.element)

            // An equal result skips the write, so unchanged data is never persisted.
            if (newData != holder.element) {
                migration.writeData(newData)
                holder.element = newData
            }
            return@withLock holder.element
        }
}
