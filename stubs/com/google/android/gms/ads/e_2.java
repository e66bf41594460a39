// Stand-in for the ad SDK's load error: an ad error raised by a load.
package com.google.android.gms.ads;

public class e_2 extends a_2 {
    public e_2(String b) {
        super(b);
    }
}
