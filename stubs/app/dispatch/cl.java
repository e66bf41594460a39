// Stand-in for the ad SDK's interstitial loader: answers with a placeholder ad or a load error.
package app.dispatch;

import android.content.Context;

import com.google.android.gms.ads.e_2;

public class cl<T> {
    public final Context context;
    public final String adUnitId;

    public cl(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void d(sf request, s5.b_2 callback) {
        e_2 error = request.error(context, adUnitId);
        if (error != null) {
            callback.a(error);
        } else {
            callback.b(new s5.a_2());
        }
    }
}
