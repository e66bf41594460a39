// Stand-in for the ad SDK's error reporter: a(...) logs each report.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class sc {
    public final String tag;
    public final String source;

    public sc(String tag, String source) {
        this.tag = tag;
        this.source = source;
    }

    public static sc d(String tag, String source) {
        return new sc(tag, source);
    }

    public void a(Throwable t, String where) {
        Log.e(tag, source + ": " + where, t);
    }
}
