// Stand-in for the ad SDK's native loader state: unit and listeners (all empty when made bare).
package com.google.android.gms.internal.ads;

import app.dispatch.re;
import app.dispatch.ym;

public class d7_2 {
    public String adUnitId;
    public ym loadedListener;
    public re adListener;
}
