/* Stand-in for Play services' completion-listener entry under the name the code gives it (internal in the served play-services-tasks): a listener and the executor it runs on, for tasks.TaskImpl's queue. */
package tasks;

import com.google.android.gms.tasks.OnCompleteListener;

import java.util.concurrent.Executor;

public final class CompletionListenerEntry {
    final Executor executor;
    final OnCompleteListener<Boolean> listener;

    public CompletionListenerEntry(Executor executor, OnCompleteListener<Boolean> listener) {
        this.executor = executor;
        this.listener = listener;
    }
}
