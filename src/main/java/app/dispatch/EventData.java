/*
 * An empty payload handed to EventListener.onEvent.
 */
package app.dispatch;

public class EventData {
}
