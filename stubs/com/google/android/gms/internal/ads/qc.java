// Stand-in for the ad SDK's holder: d is what it holds.
package com.google.android.gms.internal.ads;

public class qc {
    public Object d;
}
