// Stand-in for the ad SDK's reporter settings: e the log tag, f the reporting component.
package com.google.android.gms.internal.ads;

public class ke {
    public String e = "Ads";
    public String f = "AdRuntime";
}
