// Stand-in for the ad SDK's progressive media period: takes the stream's seek map (TaskRunnable kind 17).
package com.google.android.gms.internal.ads;

import app.dispatch.SeekMap;

public class sw {
    public SeekMap v;
    /** Set for a live stream, which can't seek. */
    public Object o;
    public long w;
    /** The stream's length, -1 when unknown. */
    public long C = -1;
    public boolean x;
    public int y;
    public Callback f;
    public boolean s;

    public interface Callback {
        void t(long durationUs, boolean isSeekable, boolean isLive);
    }

    /** Starts loading (stand-in: marks it started). */
    public void v() {
        s = true;
    }
}
