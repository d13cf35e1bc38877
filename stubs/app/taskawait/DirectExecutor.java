/* Stand-in under a readable name for kotlinx-coroutines-play-services' direct executor: runs each task at once. */
package app.taskawait;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public static final DirectExecutor INSTANCE = new DirectExecutor();
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
