package tasks;

/** A task's outcome: the exception it failed with, or null. */
public class Task {
    /**
     * Null means no failure is recorded.
     */
    public Exception exception;

    public Exception getException() {
        return exception;
    }
}
