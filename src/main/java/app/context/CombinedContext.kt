/*
 * Holds coroutine context elements as a chain of nodes, each pairing one element with the context
 * to its left, so the newest element sits on the right. Lookups walk leftward iteratively, fold
 * visits elements oldest first, and removal rebuilds only the part of the chain that changed.
 * Equality ignores order: it compares sizes, then checks membership of each element.
 */
package app.context

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext
import java.io.Serializable

class CombinedContext(
    private val element: Element,
    private val left: CoroutineContext
) : CoroutineContext, Serializable {

    /**
     * Checks this node's element first and then moves left without recursion, so the rightmost
     * element with the key wins.
     */
    override fun <E : Element> get(key: Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    /**
     * Folds the left part first, so operation sees elements from oldest to newest.
     */
    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(left.fold(initial, operation), element)

    /**
     * A match at this node drops it by returning left. An unchanged left returns this, and an
     * empty left collapses to the bare element.
     */
    override fun minusKey(key: Key<*>): CoroutineContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    private fun size(): Int {
        var cur = left
        // Starts at 2 to count this element plus the final non-combined left. For example, a chain
        // holding A, B and C gives 3.
        var size = 2
        while (true) {
            cur = (cur as? CombinedContext)?.left ?: return size
            size++
        }
    }

    private fun contains(element: Element): Boolean = get(element.key) == element

    override fun equals(other: Any?): Boolean {
        return this === other || other is CombinedContext &&
                other.size() == size() && other.containsAll(this)
    }

    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            // The leftmost context that is not a CombinedContext is cast to Element and checked
            // last.
            cur = next as? CombinedContext ?: return contains(next as Element)
        }
    }
    override fun hashCode(): Int {
        // A sum does not depend on order, which keeps it consistent with the order-free equals.
        return left.hashCode() + element.hashCode()
    }

    override fun plus(context: CoroutineContext): CoroutineContext = when {
        // Adding the empty context returns this unchanged. Any other context is folded into this
        // with plusFold.
        context === EmptyCoroutineContext -> this
        else -> context.fold(this, ContextFunctions.plusFold)
    }

    override fun toString(): String = "[" + fold("", ContextFunctions.toStringFold) + "]"

}
