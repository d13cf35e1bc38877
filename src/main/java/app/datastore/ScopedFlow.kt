package app.datastore

import B5.E_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import u6.h_2
import kotlin.coroutines.coroutineContext

/**
 * Flow with two forms: kind 0 collects an upstream flow of store states and emits their data,
 * kind 1 runs a [StateUpdateLambda] against the collector.
 */
class ScopedFlow : Flow<Any?> {

    /**
     * Each constructor sets kind and source together; collect relies on kind to cast source.
     */
    val kind: Int
    val source: Any

    constructor(upstream: E_2) {
        kind = 0
        source = upstream
    }

    constructor(block: StateUpdateLambda) {
        kind = 1
        source = block
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            // Kind 0 routes each upstream state through a kind-0 CollectorWrapper.
            0 -> {
                (source as Flow<Any?>).collect(CollectorWrapper(0, collector))
            }
            else -> {
                // The block gets a collector built from the caller's collector and the current
                // coroutine context.
                val safeCollector = h_2(collector, coroutineContext)
                try {
                    (source as StateUpdateLambda).invoke(safeCollector)
                } finally {
                    // released whether the block finished or failed
                    safeCollector.r()
                }
            }
        }
    }
}
