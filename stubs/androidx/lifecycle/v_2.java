/* Stand-in for a library class under its R8 name (not served under this name) that app.dynamite.SharedHelpers and app.datastore.DispatchLambda name as a type only. */
package androidx.lifecycle;

public class v_2 {
}
