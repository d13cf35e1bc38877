/* Stand-in, under the name the code gives it, for Kotlin runtime helpers that R8 merged into app.datastore.DispatchLambda; only the members that file names. DispatchLambda's library kinds are not used by the app, so it does no work. */
package app.helpers;

public final class RuntimeHelpers {

    private RuntimeHelpers() {
    }

    public static void consume(Object value) {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
