/*
 * A slice verification step for the given session id.
 */
package extraction;

public class VerifySliceTask extends ExtractionTask {
    public VerifySliceTask(int sessionId) {
        super(sessionId);
    }
}
