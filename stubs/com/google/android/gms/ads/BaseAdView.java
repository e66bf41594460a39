// Stand-in for the ad SDK's banner view: a loaded banner is one solid placeholder view, no real ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import app.dispatch.sf;

public class BaseAdView extends FrameLayout {
    public r5.a_2 listener;
    public r5.e_2 adSize;
    public String adUnitId;
    public final Loader a = new Loader();

    public BaseAdView(Context context) {
        super(context);
    }

    public void setAdListener(r5.a_2 listener) {
        this.listener = listener;
    }

    public void setAdSize(r5.e_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public class Loader {
        /**
         * Answers at once on the caller's thread with a grey placeholder sized in dp. The real SDK
         * fetches and renders an ad asynchronously.
         */
        public void d(sf request) {
            e_2 error = request.error(getContext(), adUnitId);
            if (error != null) {
                listener.f(error);
                return;
            }
            float dp = getResources().getDisplayMetrics().density;
            View ad = new View(getContext());
            ad.setBackgroundColor(Color.LTGRAY);
            addView(ad, new LayoutParams((int) (adSize.width * dp), (int) (adSize.height * dp)));
        }
    }
}
