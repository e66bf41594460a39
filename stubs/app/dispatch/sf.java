// Stand-in for the ad SDK's ad request: decides from the device's state whether a placeholder ad loads.
package app.dispatch;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.ads.e_2;

import java.util.List;

import app.ads.AdUtils;

public class sf {
    /** Test device ids. */
    public final List<String> d;

    public sf(rf builder) {
        d = builder.d;
    }

    /** The load error for this request, or null when a placeholder ad loads. */
    public e_2 error(Context context, String adUnitId) {
        Log.i("Ads", "Loading " + adUnitId + " for test devices " + d);
        if (TextUtils.isEmpty(adUnitId)) {
            return new e_2("The ad unit id is empty.");
        }
        if (!AdUtils.isNetworkAvailable(context)) {
            return new e_2("No network connection.");
        }
        return null;
    }
}
