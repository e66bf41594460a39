// Stand-in for the ad SDK's native ad options.
package com.google.android.gms.internal.ads;

public class oa_2 {
}
