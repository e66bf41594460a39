package app.dispatch;

import com.google.android.gms.internal.ads.se;
import com.google.android.gms.internal.ads.ze;

import java.util.HashMap;
import java.util.Map;

/** Drives a framework MediaPlayer for an ad and reports what it reads (TaskRunnable kind 7). */
public class MediaPlayerController {
    /** Names of MediaPlayer's codes. */
    public static final Map<Integer, String> codeNames = new HashMap<>();
    /**
     * Static, so every controller shares one map.
     */
    public ze eventListener;
    /**
     * Boxed, so it stays null until a bitrate is read.
     */
    public Integer bitrate;
    public se playerListener;
}
