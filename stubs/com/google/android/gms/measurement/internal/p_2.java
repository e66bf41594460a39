// Stand-in for the measurement service's utilities: permission, id, name and value checks.
package com.google.android.gms.measurement.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import adclient.ResultCallback;

import java.util.List;

public class p_2 extends m_2 {
    public p_2(k_2 b) { super(b); }

    // Faster debug logging is on when the system property names this app.
    public boolean Q(String appId) {
        try {
            return appId.equals(Class.forName("android.os.SystemProperties").getMethod("get", String.class)
                    .invoke(null, "debug.firebase.analytics.app"));
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }

    public boolean P(String permission) {
        return b.a.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    // True when a stored id exists and differs from the current one.
    public boolean a0(String gmpAppId, String storedGmpAppId, String admobAppId, String storedAdmobAppId) {
        return storedGmpAppId != null && !storedGmpAppId.equals(gmpAppId)
                || storedAdmobAppId != null && !storedAdmobAppId.equals(admobAppId);
    }

    // Bundles, arrays and lists: types with an error code of their own.
    public boolean R(Object value) { return value instanceof Bundle || value instanceof Object[] || value instanceof List; }

    // Reports an error: logs it and passes its code to the callback, if any.
    public void y(ResultCallback<Integer> callback, String appId, int code, String name, String value, int length) {
        b.Y().l.log("Error. App, code, name, value, length", appId, code, name, value, length);
        if (callback != null) callback.onResult(code);
    }

    // Strings over the limit fail (and are logged); other values pass.
    public boolean L(String kind, String name, int limit, Object value) {
        if (!(value instanceof String) || ((String) value).length() <= limit) return true;
        b.Y().l.log("Value is too long; discarded. Kind, name, length", kind, name, ((String) value).length());
        return false;
    }

    public void z(Bundle bundle, String key, Object value) {
        if (value instanceof Long) bundle.putLong(key, (Long) value);
        else if (value instanceof Double) bundle.putDouble(key, (Double) value);
        else bundle.putString(key, (String) value);
    }

    // True for invalid names; valid ones are a letter, then up to 39 letters, digits or underscores.
    public static boolean T(String name) { return !name.matches("[A-Za-z][A-Za-z0-9_]{0,39}"); }

    public static boolean V(Context c) {
        try {
            return c.getPackageManager().getReceiverInfo(
                    new ComponentName(c, "com.google.android.gms.measurement.AppMeasurementReceiver"), 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean W(Context c) {
        try {
            return c.getPackageManager().getServiceInfo(
                    new ComponentName(c, "com.google.android.gms.measurement.AppMeasurementService"), 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
