/* Stand-in for Play services' TaskExecutors under the name the code gives it: mainThread runs on the main thread through the served TaskExecutors.MAIN_THREAD. */
package tasks;

import concurrent.MainExecutor;

public final class TaskRunners {
    public static final MainExecutor mainThread = new MainExecutor();
}
