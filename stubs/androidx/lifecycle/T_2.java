/* Stand-in for a lifecycle internal under its R8 name (not served under this name) that app.datastore.TaskRunner's kind 1 names; the app does not use that kind. */
package androidx.lifecycle;

public final class T_2 {
    public static Object e(i0_2 owner) {
        throw new UnsupportedOperationException("library internal, not rebuilt");
    }
}
