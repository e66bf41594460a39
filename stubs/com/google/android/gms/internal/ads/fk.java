// Stand-in for the ad SDK's second ad-state holder: e is its listener.
package com.google.android.gms.internal.ads;

public class fk {
    public tj.Listener e;
}
