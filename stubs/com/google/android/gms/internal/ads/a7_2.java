// Stand-in for the ad SDK's finished request: g holds its result.
package com.google.android.gms.internal.ads;

public class a7_2 {
    public Object g;
}
