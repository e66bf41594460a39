/*
 * Waiting listeners are kept in a list until completion and then dispatched outside the lock.
 */
package playtasks;

import java.util.ArrayList;
import java.util.List;

import app.dispatch.TaskRunnable;
import tasks.Task;

/** A task that completes once with a result or an exception, then tells its listeners. */
public class ResultTask extends Task {
    public boolean complete;
    public Object result;
    public final List<CompletionDispatcher> waiting = new ArrayList<>();

    public ResultTask addOnCompleteListener(CompletionListener listener) {
        CompletionDispatcher dispatcher = new CompletionDispatcher(listener);
        // Checking and adding under the same lock as complete() means a listener is either queued
        // or dispatched immediately, never lost in a race.
        synchronized (this) {
            if (!complete) {
                waiting.add(dispatcher);
                return this;
            }
        }
        // When the task is already complete, the listener runs now on the caller's thread, outside
        // the lock.
        new TaskRunnable(dispatcher, this).run();
        return this;
    }

    public void complete(Object result, Exception exception) {
        List<CompletionDispatcher> dispatchers;
        synchronized (this) {
            // A second complete() overwrites the result and exception, but listeners that were
            // already dispatched are not called again.
            this.result = result;
            this.exception = exception;
            complete = true;
            // Copying and then clearing lets the dispatch run without holding the lock, and no
            // listener is dispatched twice.
            dispatchers = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (CompletionDispatcher dispatcher : dispatchers) {
            new TaskRunnable(dispatcher, this).run();
        }
    }
}
