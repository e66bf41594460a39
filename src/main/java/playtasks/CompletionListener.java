/*
 * A single-method callback for a completed ResultTask.
 */
package playtasks;

public interface CompletionListener {
    void onComplete(ResultTask task);
}
