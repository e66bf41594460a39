// Stand-in for the ad SDK's call that opens a native ad loader builder for a unit.
package app.dispatch;

import android.content.Context;

import com.google.android.gms.internal.ads.l5_2;
import com.google.android.gms.internal.ads.oa_2;

public class if_ {
    public final String adUnitId;

    public if_(kb0 client, Context context, String adUnitId, oa_2 options) {
        this.adUnitId = adUnitId;
    }

    /** Returns the l5_2 builder. */
    public Object d(Context context, boolean remote) {
        return new l5_2(adUnitId);
    }
}
