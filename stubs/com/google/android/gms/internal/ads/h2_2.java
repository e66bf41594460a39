// Stand-in for the ad SDK's event source: d is its tj or fk.
package com.google.android.gms.internal.ads;

public class h2_2 {
    public Object d;
}
