/* Stand-in for Play services' main-thread executor under the name the code gives it: hands each runnable on to the served TaskExecutors.MAIN_THREAD. */
package concurrent;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

public final class MainExecutor implements Executor {
    @Override
    public void execute(Runnable runnable) {
        TaskExecutors.MAIN_THREAD.execute(runnable);
    }
}
