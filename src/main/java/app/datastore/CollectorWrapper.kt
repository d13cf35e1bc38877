package app.datastore

import B5.H_2
import B5.p_2
import V.N_2
import V.O_2
import V.c_2
import V.j_2
import V.k_2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector with two forms.
 *
 * @param kind 0 => unwraps each store state and passes its data on to [target], any other value
 *             => stores each value in [target].
 * @param target For kind = 0 the downstream FlowCollector, otherwise the holder the values are
 *               stored in.
 */
class CollectorWrapper(
    val kind: Int,
    val target: Any,
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // kind is fixed at construction, so every value takes the same branch.
        when (kind) {
            0 -> {
                val collector = target as FlowCollector<Any?>
                // With kind 0 every value must be an N_2; any other type throws
                // ClassCastException.
                when (val state = value as N_2) {
                    is k_2 -> {
                        // k_2 and j_2 rethrow their throwable, which ends collection for the
                        // downstream collector.
                        throw state.a
                    }
                    is j_2 -> {
                        throw state.a
                    }
                    is c_2 -> {
                        // Only c_2 passes a value to the downstream collector.
                        collector.emit(state.a)
                    }
                    is O_2 -> {
                        // O_2 here throws IllegalStateException instead of emitting.
                        error(
                            "This is a bug in DataStore. Please file a bug at: " +
                                    "https://issuetracker.google.com/issues/new?component=907884" +
                                    "&template=1466542"
                        )
                    }
                }
            }
            else -> {
                (target as H_2).c.set(value as p_2)
            }
        }
    }
}
