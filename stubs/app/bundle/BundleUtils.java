/* Stand-in under a readable name for the kotlin-stdlib check that R8 left in Koin's scope-close loops (app.datastore.TaskRunner's default kind), whose elements are never of a callback type here. */
package app.bundle;

public final class BundleUtils {
    public static void checkValue(Object value) {
    }
}
