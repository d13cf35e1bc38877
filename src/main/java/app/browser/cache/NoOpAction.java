/*
 * A no-argument action whose c always returns unit. The ten shared instances are all alike because
 * the constructor drops its number instead of storing it, so choosing ZERO over NINE changes
 * nothing.
 */
package app.browser.cache;

import X5.i_2;
import h6.a_2;
import i6.j_2;

public final class NoOpAction extends j_2 implements a_2 {
    public static final NoOpAction ZERO = new NoOpAction(0);
    public static final NoOpAction ONE = new NoOpAction(1);
    public static final NoOpAction TWO = new NoOpAction(2);
    public static final NoOpAction THREE = new NoOpAction(3);
    public static final NoOpAction FOUR = new NoOpAction(4);
    public static final NoOpAction FIVE = new NoOpAction(5);
    public static final NoOpAction SIX = new NoOpAction(6);
    public static final NoOpAction SEVEN = new NoOpAction(7);
    public static final NoOpAction EIGHT = new NoOpAction(8);
    public static final NoOpAction NINE = new NoOpAction(9);

    public NoOpAction(int i) {
        super(0);
    }

    @Override // h6.a_2
    public final Object c() {
        // No state is read or changed, so calls have no side effects and may be repeated.
        return i_2.a;
    }
}
