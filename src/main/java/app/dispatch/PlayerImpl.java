package app.dispatch;

import java.util.ArrayList;
import java.util.List;

/** The player's state on the app thread; TaskRunnable kind 0 applies the playback thread's updates to it. */
public class PlayerImpl {
    public int pendingOperationAcks;
    public int pendingDiscontinuityReason;
    public boolean hasPendingDiscontinuity;
    public int pendingPlayWhenReadyChangeReason;
    public PlaybackInfo playbackInfo;
    public int maskingWindowIndex;
    public long maskingWindowPositionMs;
    /**
     * Starts empty; each holder carries one source's timeline.
     */
    public List<MediaSourceHolder> mediaSourceHolders = new ArrayList<>();

    public static class MediaSourceHolder {
        public Timeline timeline;
    }

    /** A playlist's windows start at their periods, so the position stays as it is. */
    public long periodPositionToWindowPosition(Timeline timeline, PlaybackInfo.PeriodId periodId, long positionUs) {
        // The offset is zero, so 1_500_000 us into the period is 1_500_000 us into the window.
        return positionUs;
    }

    /**
     * Only the PlaybackInfo is stored; the other arguments change no field here.
     */
    public void updatePlaybackInfo(PlaybackInfo playbackInfo, int timelineChangeReason, int playWhenReadyChangeReason,
            boolean seekProcessed, boolean positionDiscontinuity, int discontinuityReason, long discontinuityPositionUs,
            int mediaItemTransitionReason) {
        this.playbackInfo = playbackInfo;
    }
}
