// Stand-in for the ad SDK's web ad view: a is its WebView.
package com.google.android.gms.internal.ads;

import android.webkit.WebView;

public class ca_2 {
    public WebView a;
}
