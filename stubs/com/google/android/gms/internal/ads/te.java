// Stand-in for the ad SDK's video player listener: e() is called once the player's tracks were read.
package com.google.android.gms.internal.ads;

public interface te extends se {
    void e();
}
