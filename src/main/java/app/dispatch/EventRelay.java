/*
 * Holds one mutable EventListener that may be null.
 */
package app.dispatch;

public class EventRelay {
    public EventListener listener;
}
