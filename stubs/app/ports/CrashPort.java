/* Stand-in, under the name the code gives it, for a library internal that R8 merged into app.network.MediaResourceHandler (androidx.webkit's message port adapter of a newer webkit than the served 1.4.0): members only, not rebuilt. */
package app.ports;

public class CrashPort {
    public CrashPort(java.lang.reflect.InvocationHandler port) {
    }
}
