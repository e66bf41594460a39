/*
 * A completion step for the given session id.
 */
package extraction;

public class CompleteSessionTask extends ExtractionTask {
    public CompleteSessionTask(int sessionId) {
        super(sessionId);
    }
}
