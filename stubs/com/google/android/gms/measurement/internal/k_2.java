// Stand-in for the measurement service's main object: its context, settings, components and logs.
package com.google.android.gms.measurement.internal;

import android.content.Context;
import android.util.Log;

import analytics.AnalyticsFrontend;
import analytics.AnalyticsSettings;
import analytics.EnvironmentComponent;
import analytics.LogChannel;
import wrappers.PackageWrapper;

import java.util.concurrent.atomic.AtomicInteger;

public class k_2 {
    public final Context a;
    public final String b;
    public final long G = System.currentTimeMillis();
    public int E;
    public final AtomicInteger F = new AtomicInteger();
    public final AnalyticsSettings g;
    public final m_2 worker;
    public final i_2 prefs;
    public final p_2 utils;
    public final g_2 h, l;
    public final AnalyticsFrontend frontend;
    public final Logs logs = new Logs();
    /**
     * This constructor leaves these null, while the real service object creates every component
     * itself. o() and w() return them only once they are set.
     */
    public g_2 t;
    public n_2 u;
    public EnvironmentComponent v;
    public e_2 w;
    public boolean x;

    public k_2(Context a, String b) {
        this.a = a;
        this.b = b;
        g = new AnalyticsSettings(this);
        worker = new m_2(this);
        prefs = new i_2(this);
        utils = new p_2(this);
        h = new g_2(this);
        l = new g_2(this);
        for (m_2 c : new m_2[] {worker, prefs, utils, h, l}) c.i();
        frontend = new AnalyticsFrontend(this);
    }

    public m_2 c() { return worker; }

    public Logs Y() { return logs; }

    public p_2 y() { return utils; }

    public i_2 r() { return prefs; }

    public AnalyticsFrontend t() { return frontend; }

    public e_2 o() { return w; }

    public g_2 p() { return h; }

    public n_2 w() { return u; }

    public g_2 x() { return l; }

    // Measurement enabled: the stored choice, on when none is stored.
    public boolean e() {
        // Only the stored choice counts here. The real service also applies the manifest settings
        // that disable or deactivate collection.
        Boolean v = prefs.p();
        return v == null || v;
    }

    // Uploading needs the network permissions and, unless the context is restricted or the check
    // is off, the measurement receiver and service.
    public boolean g() {
        return utils.P("android.permission.INTERNET") && utils.P("android.permission.ACCESS_NETWORK_STATE")
                && (PackageWrapper.of(a).isRestrictedContext() || g.isComponentCheckDisabled() || p_2.V(a) && p_2.W(a));
    }

    public static class Logs {
        public final LogChannel g = new LogChannel(Log.ERROR), j = new LogChannel(Log.WARN),
                l = new LogChannel(Log.WARN), m = new LogChannel(Log.INFO), n = new LogChannel(Log.DEBUG),
                o = new LogChannel(Log.VERBOSE);
    }

    public static class Clock {
        public long stamp;

        public void a() { stamp = b(); }

        public long b() { return System.currentTimeMillis(); }
    }
}
