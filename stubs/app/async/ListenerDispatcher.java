/* Stand-in, under the name the code gives it, for a Play services Tasks internal that R8 merged into app.util2.DispatchTask; only the members that file names. Nothing in the app starts that kind, so it does no work. */
package app.async;

public class ListenerDispatcher {
    public final Object lock = new Object();
    public Object listener;
}
