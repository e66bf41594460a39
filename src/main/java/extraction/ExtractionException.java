/*
 * A checked extraction failure that carries the id of the affected session.
 */
package extraction;

public class ExtractionException extends Exception {
    public final int sessionId;

    public ExtractionException(String message, int sessionId) {
        super(message);
        this.sessionId = sessionId;
    }
}
