/*
 * Stand-in under R8's name for kotlinx.coroutines.Dispatchers (kotlinx-coroutines-core): a is
 * Default, b is IO.
 */
package q6;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class K_2 {

    public static final CoroutineDispatcher a = Dispatchers.getDefault();
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private K_2() {
    }
}
