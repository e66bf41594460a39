/*
 * Runs a Callable under one shared lock, so only one call runs at a time, and returns its result.
 */
package extraction;

import java.util.concurrent.Callable;

public class LockedExecutor {
    public final Object lock = new Object();

    public Object call(Callable<?> callable) {
        synchronized (lock) {
            try {
                return callable.call();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
