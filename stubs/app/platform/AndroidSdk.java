/* Stand-in, under the name the code gives it, for a kotlinx-coroutines internal that R8 merged into app.util.AppUtils; only the members that file names. The app calls none of those library members, so it does no work. */
package app.platform;

public final class AndroidSdk {
    public static Integer version;
}
