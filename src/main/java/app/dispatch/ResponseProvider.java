/*
 * A single-method source of a response object.
 */
package app.dispatch;

public interface ResponseProvider {
    Object getResponse();
}
