/* Stand-in, under the readable name the code gives it, for a kotlin-stdlib/kotlinx-coroutines internal that R8 merged into app.dynamite.SharedHelpers; only the members that file names. The library cases that use it are not called by the app. */
package context;

public final class EmptyTaskContext implements TaskContext {
    public static final EmptyTaskContext INSTANCE = new EmptyTaskContext();
    @Override
    public Object fold(Object initial, Object operation) {
        return initial;
    }
    @Override
    public TaskContext plus(TaskContext context) {
        return context;
    }
    @Override
    public Object get(Object key) {
        return null;
    }
}
