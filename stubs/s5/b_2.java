// Stand-in for the ad SDK's interstitial load callback.
package s5;

import com.google.android.gms.ads.e_2;

public interface b_2 {
    /** The load failed. */
    void a(e_2 error);

    /** The load gave an ad (an s5.a_2). */
    void b(Object ad);
}
