/* Stand-in, under the name the code gives it, for a Play services Tasks / Google Mobile Ads future that R8 merged into app.util2.DispatchTask and app.tasks.ServiceCallTask (which waits on it as a Future); only the members those files name. Nothing in the app starts that kind, so it does no work. */
package app.async;

public abstract class AsyncResult implements java.util.concurrent.Future {
    public AsyncResult chain(java.util.concurrent.Executor executor, Object continuation) {
        throw new UnsupportedOperationException("library internal, not rebuilt");
    }
    public void addListener(java.util.concurrent.Executor executor, Object listener) {
        throw new UnsupportedOperationException("library internal, not rebuilt");
    }
}
