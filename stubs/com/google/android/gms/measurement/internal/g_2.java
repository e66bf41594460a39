// Stand-in for one of the measurement service's timed components: l() starts it, stamping its clock e.
package com.google.android.gms.measurement.internal;

public class g_2 extends m_2 {
    public final k_2.Clock e = new k_2.Clock();

    public g_2(k_2 b) { super(b); }

    public void l() { e.a(); }
}
