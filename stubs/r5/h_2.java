// Stand-in for the ad SDK's full-screen content callback.
package r5;

import com.google.android.gms.ads.a_2;

public interface h_2 {
    /** Dismissed. */
    void a();

    /** Failed to show. */
    void b(a_2 error);

    /** Shown. */
    void c();
}
