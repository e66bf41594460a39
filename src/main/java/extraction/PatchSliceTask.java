/*
 * A slice patch step for the given session id.
 */
package extraction;

public class PatchSliceTask extends ExtractionTask {
    public PatchSliceTask(int sessionId) {
        super(sessionId);
    }
}
