/* Stand-in for a lifecycle internal under its R8 name (not served under this name) that app.datastore.TaskRunner's kind 1 names; the app does not use that kind. */
package androidx.lifecycle;

public class i0_2 {
}
