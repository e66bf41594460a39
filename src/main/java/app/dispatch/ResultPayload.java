/*
 * An empty result value passed to ResultHandler.
 */
package app.dispatch;

public class ResultPayload {
}
