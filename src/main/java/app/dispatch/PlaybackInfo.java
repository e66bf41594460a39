package app.dispatch;

public class PlaybackInfo {
    public Timeline timeline;
    public PeriodId periodId;
    public long discontinuityStartPositionUs;
    public long positionUs;

    /** A period of the timeline; adGroupIndex is -1 unless it plays an ad. */
    public record PeriodId(Object uid, int adGroupIndex) {
        public boolean isAd() {
            // Only -1 means no ad; any other index, 0 included, counts as an ad.
            return adGroupIndex != -1;
        }
    }
}
