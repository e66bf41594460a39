// Stand-in for the measurement service's stored state: the app's SharedPreferences and the values kept there.
package com.google.android.gms.measurement.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import analytics.ConsentSettings;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public class i_2 extends m_2 {
    public SharedPreferences d;
    public final Value<Long> f = new Value<>(this, "first_open_time", 0L);
    public final Value<String> g = new Value<>(this, "app_instance_id", null);
    public final Value<String> t = new Value<>(this, "feature_rollouts", null);
    public final Value<String> u = new Value<>(this, "consent_reset", null);
    public final Flag n = new Flag(this, "startup_done");
    public final Params w = new Params(this, "default_event_parameters");
    public final Value<Boolean> enabled = new Value<>(this, "measurement_enabled", null);

    public i_2(k_2 b) { super(b); }

    public SharedPreferences n() {
        if (d == null) d = b.a.getSharedPreferences("measurement", Context.MODE_PRIVATE);
        return d;
    }

    public ConsentSettings o() { return ConsentSettings.fromString(n().getString("consent_settings", null)); }

    // Whether consent from this source may replace the stored one: lower sources win, none stored is 100.
    public boolean t(int source) { return source <= n().getInt("consent_source", 100); }

    public Boolean p() { return enabled.a(); }

    public void q(Boolean value) { enabled.b(value); }

    public void r(boolean value) { n().edit().putBoolean("deferred_analytics_collection", value).apply(); }

    // A value kept under a key: a() reads it (d when absent), b(v) writes it (null removes it).
    public static class Value<T> {
        public final i_2 p;
        public final String k;
        public final T d;

        public Value(i_2 p, String k, T d) {
            this.p = p;
            this.k = k;
            this.d = d;
        }

        @SuppressWarnings("unchecked")
        public T a() {
            Object v = p.n().getAll().get(k);
            return v != null ? (T) v : d;
        }

        public void b(T v) {
            SharedPreferences.Editor e = p.n().edit();
            if (v == null) e.remove(k);
            else if (v instanceof Long) e.putLong(k, (Long) v);
            else if (v instanceof Boolean) e.putBoolean(k, (Boolean) v);
            else e.putString(k, (String) v);
            e.apply();
        }
    }

    public static class Flag extends Value<Boolean> {
        public Flag(i_2 p, String k) { super(p, k, false); }

        public void a(boolean v) { b(v); }
    }

    // String, Long and Double parameters, kept as JSON with each value prefixed by its type (s, l, d).
    public static class Params extends Value<Bundle> {
        public Params(i_2 p, String k) { super(p, k, null); }

        @Override
        public Bundle a() {
            Bundle r = new Bundle();
            try {
                JSONObject o = new JSONObject(p.n().getString(k, "{}"));
                for (Iterator<String> i = o.keys(); i.hasNext(); ) {
                    String n = i.next(), s = o.getString(n), v = s.substring(1);
                    if (s.charAt(0) == 'l') r.putLong(n, Long.parseLong(v));
                    else if (s.charAt(0) == 'd') r.putDouble(n, Double.parseDouble(v));
                    else r.putString(n, v);
                }
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            return r;
        }

        @Override
        public void b(Bundle v) {
            JSONObject o = new JSONObject();
            try {
                for (String n : v.keySet()) {
                    Object x = v.get(n);
                    o.put(n, (x instanceof Long ? "l" : x instanceof Double ? "d" : "s") + x);
                }
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            p.n().edit().putString(k, o.toString()).apply();
        }
    }
}
