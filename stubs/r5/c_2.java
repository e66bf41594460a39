// Stand-in for the ad SDK's native ad loader: answers the registered listeners, no real ad.
package r5;

import android.content.Context;

import com.google.android.gms.ads.e_2;
import com.google.android.gms.internal.ads.c7_2;
import com.google.android.gms.internal.ads.d7_2;

import app.dispatch.sf;
import app.dispatch.ye;

public class c_2 {
    public final Context context;
    public final c7_2 loader;

    public c_2(Context context, c7_2 loader, ye parcel) {
        this.context = context;
        this.loader = loader;
    }

    public void a(sf request) {
        d7_2 state = loader.a;
        e_2 error = request.error(context, state.adUnitId);
        if (error == null) {
            state.loadedListener.a.onNativeAdLoaded(new d6.b_2());
        } else if (state.adListener != null) { // none on a loader built without listeners
            state.adListener.a.f(error);
        }
    }
}
