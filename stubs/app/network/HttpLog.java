/* Stand-in, under the name the code gives it, for a Volley (VolleyLog) internal that R8 merged into app.util.AppUtils; only the members that file names. The app calls none of those library members, so it does no work. */
package app.network;

public final class HttpLog {
    public static boolean enabled;
    public static void debug(String format, Object... args) {
    }
    public static void error(String message) {
    }
}
