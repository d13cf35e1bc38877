/* Stand-in, under the name the code gives it, for a OkHttp internal that R8 merged into app.util2.DispatchTask; only the members that file names. Nothing in the app starts that kind, so it does no work. */
package app.connection;

public class PooledConnection {
    public long idleAtNanos;
    public java.net.Socket socket;
}
