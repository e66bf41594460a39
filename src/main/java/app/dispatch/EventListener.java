/*
 * A single-method receiver of EventData.
 */
package app.dispatch;

public interface EventListener {
    void onEvent(EventData data);
}
