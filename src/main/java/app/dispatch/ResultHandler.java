/*
 * A single-method consumer of a ResultPayload.
 */
package app.dispatch;

public interface ResultHandler {
    void handle(ResultPayload result);
}
