// Stand-in for the ad SDK's state checks.
package com.google.android.gms.internal.ads;

public class aq {
    public static void l(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
