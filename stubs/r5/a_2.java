// Stand-in for the ad SDK's ad listener.
package r5;

import com.google.android.gms.ads.e_2;

public abstract class a_2 {
    /** The ad failed to load. */
    public void f(e_2 error) {
    }
}
