// Stand-in for the measurement service's component base: building one counts towards k_2.E, i() towards k_2.F.
package com.google.android.gms.measurement.internal;

public class m_2 {
    public final k_2 b;

    public m_2(k_2 b) {
        this.b = b;
        b.E++;
    }

    public void i() { b.F.incrementAndGet(); }

    // Thread/state checks: tasks run on the caller's thread, so there is nothing to check.
    public void g() {}

    public void h() {}
}
