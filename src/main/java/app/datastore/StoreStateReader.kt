package app.datastore

import V.M_2
import V.O_2
import V.c_2
import V.j_2
import V.k_2
import V.o_2
import V.p_2
import V.q_2

/**
 * Handles one message sent to the store. A read loads the data when the current state needs it.
 * An update is handed on to the store.
 */
class StoreStateReader(val owner: M_2) {

    /**
     * The action depends on the state read at handling time, not the one the message saw when it
     * was sent.
     */
    suspend operator fun invoke(message: q_2) {
        when (message) {
            is o_2 -> {
                when (val currentState = owner.g.c()) {
                    is c_2 -> {
                        // data is already there
                    }
                    is k_2 -> {
                        // Only read again if the failed state is the one this message was sent for
                        if (currentState === message.a) {
                            owner.f()
                        }
                    }
                    // O_2 is matched by equality and always starts a read.
                    O_2 -> {
                        owner.f()
                    }
                    is j_2 -> {
                        // A read request in j_2 always throws IllegalStateException.
                        check(false) { "Can't read in final state." }
                    }
                }
            }
            is p_2 -> {
                M_2.b(owner, message)
            }
        }
    }
}
