/*
 * Gives a duration in microseconds and whether seeking is possible.
 */
package app.dispatch;

public interface SeekMap {
    long getDurationUs();

    boolean isSeekable();
}
