/* Stand-in for DataStore internals (androidx.datastore is not on the class path) under their R8 names, with only the members that app/datastore files name. DataStore is not rebuilt: nothing in the app creates a store. */
package B5

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class E_2(val source: Any, val transform: Any, val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        throw UnsupportedOperationException("DataStore internal, not rebuilt")
    }
}

class H_2 {
    @JvmField val c = AtomicReference<p_2>()
}

class p_2
