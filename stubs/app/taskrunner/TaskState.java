/* Stand-in, under the name the code gives it, for a Play services Tasks internal that R8 merged into app.util.AppUtils; only the members that file names. The app calls none of those library members, so it does no work. */
package app.taskrunner;

import java.util.Queue;

public class TaskState {
    public boolean canceled;
    public Queue listenerQueue;
    public boolean isComplete() {
        throw new UnsupportedOperationException("library internal, not rebuilt");
    }
    public Exception getException() {
        throw new UnsupportedOperationException("library internal, not rebuilt");
    }
    public Object getResult() {
        throw new UnsupportedOperationException("library internal, not rebuilt");
    }
    public void flushIfComplete() {
        throw new UnsupportedOperationException("library internal, not rebuilt");
    }
}
