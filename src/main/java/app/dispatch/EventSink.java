/*
 * Sends a named event with a map of values; ViewEventSink implements it.
 */
package app.dispatch;

import java.util.Map;

public interface EventSink {
    void sendEvent(String name, Map values);
}
