package extraction;

/** Does one extraction step on a session: records it in the session store. */
public class StepWorker {
    public final SessionStore store;
    public final String step;

    public StepWorker(SessionStore store, String step) {
        this.store = store;
        this.step = step;
    }

    public void run(ExtractionTask task) {
        // Replaces the previous state, so out-of-order steps leave whichever ran last.
        store.states.put(task.sessionId, step);
    }
}
