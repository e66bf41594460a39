// Stand-in for the ad SDK's interstitial ad: shows a placeholder dialog, no real ad.
package s5;

import android.app.Activity;
import android.app.AlertDialog;

import r5.h_2;

public class a_2 {
    public h_2 callback;

    public void a(h_2 callback) {
        this.callback = callback;
    }

    public void c(Activity activity) {
        if (activity.isFinishing()) {
            callback.b(new com.google.android.gms.ads.a_2("The activity is finishing."));
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage("Test ad")
                .setPositiveButton("Close", null)
                .setOnDismissListener(dialog -> callback.a())
                .show();
        callback.c();
    }
}
