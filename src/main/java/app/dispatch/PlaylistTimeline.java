package app.dispatch;

/** The playlist's timeline: one child timeline per media source. */
public class PlaylistTimeline extends Timeline {
    public final Timeline[] timelines;

    public PlaylistTimeline(Timeline... timelines) {
        this.timelines = timelines;
    }

    @Override
    public boolean isEmpty() {
        // Empty only with no child timelines. Children that are themselves empty still make it
        // non-empty.
        return timelines.length == 0;
    }
}
