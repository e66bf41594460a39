package extraction;

/** One step of a session's extraction. */
public class ExtractionTask {
    /**
     * Several tasks may share one session id.
     */
    public final int sessionId;

    public ExtractionTask(int sessionId) {
        this.sessionId = sessionId;
    }
}
