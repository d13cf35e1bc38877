/*
 * Drains an actor's message channel inside its coroutine scope: each pass checks the scope is
 * still active, receives one message and passes it to consumeMessage, and the loop stops once the
 * remaining-message counter decrements to zero.
 */
package app.datastore

import app.actor.MessageActor
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.ensureActive

/** Consumer loop: hands queued messages to the actor's handler until none are left. */
@Suppress("UNCHECKED_CAST")
internal fun consumeChannel(actor: MessageActor): suspend CoroutineScope.() -> Unit = {
    check((actor.remainingMessages as AtomicInteger).get() > 0)
    do {
        (actor.scope as CoroutineScope).ensureActive()
        val consume = actor.consumeMessage as suspend (Any?) -> Any?
        consume((actor.messageQueue as Channel<Any?>).receive())
    } while ((actor.remainingMessages as AtomicInteger).decrementAndGet() != 0)
}
