/* Stand-in, under the name the code gives it, for a Play services internal that R8 merged into app.util.AppUtils; only the members that file names. The app calls none of those library members, so it does no work. */
package app.api;

public interface ClientOptions {
}
