// Stand-in for the measurement service's id component: the app's package name, gmp app id and ad app id.
package com.google.android.gms.measurement.internal;

public class e_2 extends m_2 {
    public final long clientVersion;
    public boolean c;
    public String gmpAppId;
    public String m;

    public e_2(k_2 b, long clientVersion) {
        super(b);
        this.clientVersion = clientVersion;
        c = b.x; // a measurement's ids are initialized once
    }

    // Loads the ids from the app's settings (its manifest meta-data).
    public void k() {
        gmpAppId = b.g.meta.getString("google_app_id");
        m = b.g.meta.getString("com.google.android.gms.ads.APPLICATION_ID");
    }

    public String l() { return b.a.getPackageName(); }

    public String m() { return gmpAppId; }
}
