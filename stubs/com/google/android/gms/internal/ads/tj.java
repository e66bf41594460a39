// Stand-in for the ad SDK's ad-state holder: d is its listener.
package com.google.android.gms.internal.ads;

import app.dispatch.AdStateEvent;

public class tj {
    public Listener d;

    public interface Listener {
        void y(AdStateEvent event);
    }
}
