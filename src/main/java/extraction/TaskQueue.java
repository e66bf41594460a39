package extraction;

import java.util.concurrent.ConcurrentLinkedQueue;

/** The queued extraction tasks; a() takes the next one, or null when none is left. */
public class TaskQueue extends ConcurrentLinkedQueue<ExtractionTask> {
    public ExtractionTask a() throws ExtractionException {
        return poll();
    }
}
