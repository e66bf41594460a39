// Stand-in for the ad SDK's ad error: carries its message.
package com.google.android.gms.ads;

public class a_2 {
    public final String b;

    public a_2(String b) {
        this.b = b;
    }
}
