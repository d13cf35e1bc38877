/*
 * Holds the single process-wide networkStatus object that NetworkStateCallback writes.
 */
package app.linkutils;

public abstract class SharedState {
    public static final androidx.lifecycle.E_2<Boolean> networkStatus = new androidx.lifecycle.E_2<>();
}
