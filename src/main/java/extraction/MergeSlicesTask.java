/*
 * A slice merge step for the given session id.
 */
package extraction;

public class MergeSlicesTask extends ExtractionTask {
    public MergeSlicesTask(int sessionId) {
        super(sessionId);
    }
}
