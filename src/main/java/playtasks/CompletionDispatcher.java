package playtasks;

/** Hands a completed task to its listener (TaskRunnable kind 29). */
public class CompletionDispatcher {
    /**
     * Its own lock object, separate from the task's monitor.
     */
    public final Object lock = new Object();
    public CompletionListener listener;

    public CompletionDispatcher(CompletionListener listener) {
        this.listener = listener;
    }
}
