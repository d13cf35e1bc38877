/* Stand-in, under the readable name the code gives it, for a kotlin-stdlib/kotlinx-coroutines internal that R8 merged into app.dynamite.SharedHelpers; only the members that file names. The library cases that use it are not called by the app. */
package preconditions;

public final class Assertions {
    public static void checkArgument(boolean condition) {
        throw new UnsupportedOperationException("library internal, not rebuilt");
    }
}
