package app.dispatch;

/** What the playback thread reports to PlayerImpl. */
public class PlaybackInfoUpdate {
    public int operationAcks;
    public boolean positionDiscontinuity;
    public int discontinuityReason;
    /**
     * Tells whether playWhenReadyChangeReason holds a value.
     */
    public boolean hasPlayWhenReadyChangeReason;
    public int playWhenReadyChangeReason;
    public PlaybackInfo playbackInfo;
}
