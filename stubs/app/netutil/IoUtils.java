/* Stand-in under a readable name for OkHttp's Util.closeQuietly, which it hands on to. */
package app.netutil;

public final class IoUtils {
    public static void closeQuietly(java.io.Closeable closeable) {
        okhttp3.internal.Util.closeQuietly(closeable);
    }
}
