/*
 * A chunk extraction step for the given session id.
 */
package extraction;

public class ExtractChunkTask extends ExtractionTask {
    public ExtractChunkTask(int sessionId) {
        super(sessionId);
    }
}
