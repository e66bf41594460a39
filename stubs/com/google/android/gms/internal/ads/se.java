// Stand-in for the ad SDK's video player listener type.
package com.google.android.gms.internal.ads;

public interface se {
}
