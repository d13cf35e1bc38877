/*
 * Stand-in for Play services' task implementation under the name the code gives it (the served
 * play-services-tasks keeps it internal): it holds the real Task of a Remote Config fetch. A
 * listener is queued on listenerQueue and notifyListeners() hands each queued one on to the real
 * Task's addOnCompleteListener(executor, listener).
 */
package tasks;

import com.google.android.gms.tasks.Task;

import java.util.ArrayDeque;

public final class TaskImpl {

    public final ListenerQueue listenerQueue = new ListenerQueue();

    private final Task<Boolean> task;

    public TaskImpl(Task<Boolean> task) {
        this.task = task;
    }

    public void notifyListeners() {
        CompletionListenerEntry entry;
        while ((entry = listenerQueue.poll()) != null) {
            task.addOnCompleteListener(entry.executor, entry.listener);
        }
    }

    public static final class ListenerQueue {
        private final ArrayDeque<CompletionListenerEntry> entries = new ArrayDeque<>();

        public synchronized void enqueue(CompletionListenerEntry entry) {
            entries.add(entry);
        }

        synchronized CompletionListenerEntry poll() {
            return entries.poll();
        }
    }
}
