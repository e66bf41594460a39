package extraction;

import java.util.concurrent.ConcurrentLinkedQueue;

/** The queued extraction tasks; next() takes the next one, or null when none is left. */
public class TaskQueue extends ConcurrentLinkedQueue<ExtractionTask> {
    /**
     * poll() never blocks and returns null once the queue is empty.
     */
    public ExtractionTask next() throws ExtractionException {
        return poll();
    }
}
