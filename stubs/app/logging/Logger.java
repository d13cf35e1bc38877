/* Stand-in under the name the code gives it for a library's error log (the one app.network.HttpErrorReader writes to): the message and cause go to android.util.Log. */
package app.logging;

import android.util.Log;

public final class Logger {

    private Logger() {
    }

    public static void error(String message, Throwable cause) {
        Log.e("HttpErrorReader", message, cause);
    }
}
