// Stand-in for the measurement service client: keeps tasks and runs them once a remote service (d_2) is attached.
package com.google.android.gms.measurement.internal;

import analytics.AppMetadata;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class n_2 extends m_2 {
    public d_2 e;
    public final List<Runnable> tasks = new ArrayList<>();
    public long lastUsed;

    public n_2(k_2 b) { super(b); }

    // This app's metadata, with the stored consent when asked for.
    public AppMetadata p(boolean withConsent) {
        return new AppMetadata(b.a.getPackageName(), withConsent ? b.r().o().toString() : null);
    }

    public boolean m() { return e != null; }

    public void s(Runnable task) {
        tasks.add(task);
        if (m()) q();
    }

    public void q() {
        while (!tasks.isEmpty()) tasks.remove(0).run();
    }

    public void r() { lastUsed = System.currentTimeMillis(); }

    // The app ids changed: drop the service and the tasks kept for it.
    public void w() { e = null; }

    public void v() { tasks.clear(); }

    public void x(AtomicReference<String> ref) { ref.set(b.r().g.a()); }
}
