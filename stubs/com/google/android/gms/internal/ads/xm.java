// Stand-in for the ad SDK's item that an no keeps.
package com.google.android.gms.internal.ads;

public class xm {
}
