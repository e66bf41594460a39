/*
 * An empty event type for ad state changes.
 */
package app.dispatch;

public class AdStateEvent {
}
