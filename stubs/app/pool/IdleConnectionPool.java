/* Stand-in, under the name the code gives it, for a OkHttp (its connection pool; the served OkHttp runs its own) internal that R8 merged into app.util2.DispatchTask; only the members that file names. Nothing in the app starts that kind, so it does no work. */
package app.pool;

import java.util.ArrayDeque;

public class IdleConnectionPool {
    public ArrayDeque connections = new ArrayDeque();
    public long keepAliveNanos;
    public int maxIdleConnections;
    public boolean cleanupRunning;
    public int pruneAndGetAllocationCount(app.connection.PooledConnection connection, long now) {
        throw new UnsupportedOperationException("library internal, not rebuilt");
    }
}
