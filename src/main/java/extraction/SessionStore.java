package extraction;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Each session's state: the last step done on it. */
public class SessionStore {
    /**
     * Concurrent, so workers on different threads can update sessions at once. Each write replaces
     * the last step.
     */
    public final Map<Integer, String> states = new ConcurrentHashMap<>();

    /**
     * Overwrites the last step with "failed"; any later step overwrites it again.
     */
    public void a(int sessionId) {
        states.put(sessionId, "failed");
    }
}
