/* Stand-in for DataStore internals (androidx.datastore is not on the class path) under their R8 names, with only the members that app/datastore files name. DataStore is not rebuilt: nothing in the app creates a store. */
package V

abstract class N_2

class c_2(@JvmField val a: Any?) : N_2()

class k_2(@JvmField val a: Throwable) : N_2()

class j_2(@JvmField val a: Throwable) : N_2()

object O_2 : N_2()

open class q_2

class o_2(@JvmField val a: N_2?) : q_2()

class p_2 : q_2()

class v_2(val state: N_2, val next: Any?)

class StateHolder {
    fun c(): N_2 = throw UnsupportedOperationException("DataStore internal, not rebuilt")
}

class MessageQueue {
    fun K(message: q_2) {
        throw UnsupportedOperationException("DataStore internal, not rebuilt")
    }
}

class M_2 {
    @JvmField val g = StateHolder()
    @JvmField val i = MessageQueue()

    suspend fun f() {
        throw UnsupportedOperationException("DataStore internal, not rebuilt")
    }

    companion object {
        @JvmStatic fun b(store: M_2, message: p_2) {
            throw UnsupportedOperationException("DataStore internal, not rebuilt")
        }
    }
}
