/* Stand-in, under the name the code gives it, for a kotlinx-coroutines internal that R8 merged into app.util.AppUtils; only the members that file names. The app calls none of those library members, so it does no work. */
package app.errors;

public class UndeliveredElementFailure extends RuntimeException {
    public UndeliveredElementFailure(String message, Throwable cause) {
        super(message, cause);
    }
}
