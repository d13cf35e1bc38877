/* Stand-in, under the name the code gives it, for a Play services Tasks internal that R8 merged into app.util2.DispatchTask; only the members that file names. Nothing in the app starts that kind, so it does no work. */
package app.async;

public class AsyncResult {
    public AsyncResult chain(java.util.concurrent.Executor executor, Object continuation) {
        throw new UnsupportedOperationException("library internal, not rebuilt");
    }
    public void addListener(java.util.concurrent.Executor executor, Object listener) {
        throw new UnsupportedOperationException("library internal, not rebuilt");
    }
}
