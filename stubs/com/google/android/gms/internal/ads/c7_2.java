// Stand-in for the ad SDK's built native loader, handed to r5.c_2.
package com.google.android.gms.internal.ads;

public class c7_2 {
    public final d7_2 a;

    public c7_2(d7_2 a) {
        this.a = a;
    }
}
