package app.datastore

import B5.E_2
import V.M_2
import V.c_2
import V.o_2
import V.v_2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the store's data to a collector. When no data is loaded yet, the store is asked to read
 * first; then the store's state is followed.
 */
class StateUpdateLambda(
    val owner: M_2,
) {

    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val currentState = owner.g.c()
        // Only c_2 holds data. Any other state sends a read tagged with that state, so a failed
        // state is retried once.
        if (currentState !is c_2) {
            owner.i.K(o_2(currentState))
        }
        ScopedFlow(E_2(owner.g, v_2(currentState, null), 1)).collect(collector)
    }
}
