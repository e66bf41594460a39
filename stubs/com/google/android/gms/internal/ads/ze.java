// Stand-in for the ad SDK's video event listener: passes events on to the ad view's event channel.
package com.google.android.gms.internal.ads;

import app.dispatch.MediaEventListener;
import app.dispatch.ViewEventSink;

import java.lang.ref.WeakReference;
import java.util.Map;

public class ze implements MediaEventListener {
    public final WeakReference<ViewEventSink> l;

    public ze(ViewEventSink sink) {
        l = new WeakReference<>(sink);
    }

    public void m(String name, Map values) {
        ViewEventSink sink = l.get();
        if (sink != null) {
            sink.sendEvent(name, values);
        }
    }
}
