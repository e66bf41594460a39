/*
 * A SeekMap that reports a fixed duration and never allows seeking.
 */
package app.dispatch;

public class UnseekableSeekMap implements SeekMap {
    public final long durationUs;
    public final long startPosition;

    public UnseekableSeekMap(long durationUs, long startPosition) {
        this.durationUs = durationUs;
        this.startPosition = startPosition;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public boolean isSeekable() {
        // This is false whatever the duration or start position.
        return false;
    }
}
