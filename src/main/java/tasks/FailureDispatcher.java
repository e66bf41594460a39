package tasks;

/** Hands a failed task's exception to its listener (TaskRunnable kind 27). */
public class FailureDispatcher {
    public final Object lock = new Object();
    /**
     * Null until assigned.
     */
    public FailureListener listener;
}
