/*
 * Tests TaskRunnable's media cases: playback-info updates on a PlayerImpl subclass, format and
 * player metadata reaching a WebView as JavaScript, plain event relays, and seek-map handling.
 * JavaScript output is read from the WebView shadow. The reportMediaMetadata flag is toggled
 * through the static FlagConfig.instance, so each metadata test sets it explicitly before relying
 * on it.
 */
package app.dispatch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.*;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.*;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnablePlayerTest {
    WebView web = new WebView(RuntimeEnvironment.getApplication());
    /**
     * Events for this listener end up as JavaScript evaluated in web, which js() reads back.
     */
    ze listener = new ze(new ViewEventSink(web));
    boolean disc;
    long discUs;
    String told;
    int calls;
    /**
     * The subclass records the discontinuity flag and position that each applied update reports,
     * then lets the real update run.
     */
    PlayerImpl player = new PlayerImpl() {
        @Override
        public void updatePlaybackInfo(PlaybackInfo i, int a, int b, boolean c, boolean d, int e, long f, int g) {
            disc = d;
            discUs = f;
            super.updatePlaybackInfo(i, a, b, c, d, e, f, g);
        }

        @Override
        public long periodPositionToWindowPosition(Timeline t, PlaybackInfo.PeriodId id, long us) {
            return us + 1000; // the period starts 1 ms into its window
        }
    };

    static void flag(boolean on) {
        // FlagConfig.instance is static, so this override outlives the test that sets it.
        FlagConfig.instance.values.overrides.put(Flags.reportMediaMetadata, on);
    }

    static PlaybackInfo info(Timeline t, Object period, long us) {
        PlaybackInfo i = new PlaybackInfo();
        i.timeline = t;
        i.periodId = new PlaybackInfo.PeriodId(period, -1);
        // Both the discontinuity start and the current position get the same microsecond value.
        i.discontinuityStartPositionUs = i.positionUs = us;
        return i;
    }

    void update(int acks, PlaybackInfo info) {
        PlaybackInfoUpdate u = new PlaybackInfoUpdate();
        u.operationAcks = acks;
        u.positionDiscontinuity = true;
        u.playbackInfo = info;
        new TaskRunnable(player, u).run();
    }

    String js() {
        return shadowOf(web).getLastEvaluatedJavascript();
    }

    @Test
    public void playbackUpdate() {
        Timeline child = new PlaylistTimeline();
        PlaybackInfo first = player.playbackInfo = info(new PlaylistTimeline(child), 0, 5);
        player.mediaSourceHolders.add(new PlayerImpl.MediaSourceHolder());
        player.pendingOperationAcks = 1;
        // One operation acknowledgement is still pending and this update brings none, so it is
        // held back and playbackInfo stays the first one.
        update(0, info(child, 1, 5));
        assertSame(first, player.playbackInfo);
        // One acknowledgement brings the pending count to zero, so the update applies. It reports
        // no discontinuity and passes the child timeline to the single holder.
        update(1, info(new PlaylistTimeline(child), 0, 5));
        assertTrue(!disc && child == player.mediaSourceHolders.get(0).timeline);
        update(0, info(new PlaylistTimeline(child), 0, 6));
        // Moving from 5 to 6 us in the same period is reported as a discontinuity at 6 + 1000 =
        // 1006 us window time.
        assertTrue(disc && discUs == 1006);
        PlaybackInfo last = info(child, 1, 6);
        update(0, last);
        // A change of period still applies and reports a discontinuity. It also leaves
        // maskingWindowIndex at -1 and no pending discontinuity.
        assertTrue(last == player.playbackInfo && player.maskingWindowIndex == -1 && disc && !player.hasPendingDiscontinuity);
        player.mediaSourceHolders.add(new PlayerImpl.MediaSourceHolder());
        // With a second holder added, the same kind of update throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> update(0, first));
    }

    @Test
    public void formatMetadata() {
        tp source = new tp();
        source.c = new ze(null);
        Format format = new Format();
        format.codecs = "mp4a.40.2";
        // Neither the listener with a null sink nor the null format below may throw.
        new TaskRunnable(source, format).run();
        source.c = listener;
        new TaskRunnable(source, null).run();
        flag(false);
        // With the flag off, nothing is sent to the WebView. With it on, an onMetadataEvent call
        // carries the codec string.
        new TaskRunnable(source, format).run();
        assertNull(js());
        flag(true);
        new TaskRunnable(source, format).run();
        assertTrue(js().contains("(\"onMetadataEvent\"") && js().contains("audioCodec\":\"mp4a"));
    }

    static MediaPlayer.TrackInfo track(int type, MediaFormat f) throws Exception {
        // The TrackInfo constructor taking a type and a MediaFormat is not public, so reflection
        // is used to build test tracks.
        var c = MediaPlayer.TrackInfo.class.getDeclaredConstructor(int.class, MediaFormat.class);
        c.setAccessible(true);
        return c.newInstance(type, f);
    }

    // The framework gives text tracks' formats only.
    @Implements(MediaPlayer.TrackInfo.class)
    public static class TrackShadow {
        @RealObject Object real;

        @Implementation
        protected MediaFormat getFormat() {
            return ReflectionHelpers.getField(real, "mFormat");
        }
    }

    @Test
    @Config(shadows = TrackShadow.class)
    public void playerMetadata() throws Exception {
        MediaFormat video = MediaFormat.createVideoFormat("video/avc", 1920, 1080);
        video.setInteger("frame-rate", 30);
        video.setInteger("bitrate", 800);
        MediaFormat audio = new MediaFormat();
        audio.setString("codecs-string", "mp4a.40.2");
        MediaPlayer.TrackInfo[] tracks = {track(1, video), track(2, audio)};
        MediaPlayer mp = new MediaPlayer() {
            @Override
            public TrackInfo[] getTrackInfo() {
                return tracks;
            }
        };
        MediaPlayerController c = new MediaPlayerController();
        c.eventListener = listener;
        c.playerListener = (te) () -> calls++;
        flag(false);
        // The player listener is called on both runs, while JavaScript is only sent when the flag
        // is on. That gives calls == 2 and a stored bitrate of 800.
        new TaskRunnable(c, mp).run();
        assertNull(js());
        flag(true);
        new TaskRunnable(c, mp).run();
        for (String s : "frameRate\":\"30|bitRate\":\"800|resolution\":\"1920x1080|audioCodec\":\"mp4a".split("\\|")) {
            assertTrue(s, js().contains(s));
        }
        assertTrue(c.bitrate == 800 && calls == 2);
    }

    @Test
    public void eventsReachListeners() {
        new TaskRunnable(new ViewEventSink(web), Map.of("k", "v")).run();
        // The map is sent as an onGcacheInfoEvent call with its entries written as JSON.
        assertEquals("onAdEvent(\"onGcacheInfoEvent\", {\"k\":\"v\"});", js());
        EventRelay relay = new EventRelay();
        relay.listener = d -> calls++;
        new TaskRunnable(relay, new EventData()).run();
        m7_2 text = new m7_2();
        text.c = t -> calls += t.length();
        new TaskRunnable(text, "abc").run();
        // The relay adds 1 and the text listener adds the length of "abc", 3, which gives 4.
        assertEquals(4, calls);
    }

    @Test
    public void seekMap() {
        sw source = new sw();
        source.f = (us, seek, live) -> told = us + " " + seek + " " + live;
        SeekMap map = new UnseekableSeekMap(-9223372036854775807L, 0);
        new TaskRunnable(source, map).run();
        // The callback receives the map's duration unchanged, then false and true. The source
        // keeps the map, sets y to 7, and s stays set.
        assertEquals("-9223372036854775807 false true", told);
        assertTrue(source.v == map && source.y == 7 && source.s);
        source.o = "live";
        source.C = 10;
        source.s = true;
        new TaskRunnable(source, map).run();
        // With o and C set and s already true, the source no longer keeps the given map, clears x
        // and sets y to 1.
        assertTrue(source.v != map && !source.x && source.y == 1);
    }
}
