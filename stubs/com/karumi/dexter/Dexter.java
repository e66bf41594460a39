// Stand-in for Dexter, over the device's permission prompt: reads the activity's real grant state.
package com.karumi.dexter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Dexter {
    public final Activity activity;
    /** Permissions this stand-in has asked the system for, kept like the system keeps its own. */
    public final SharedPreferences asked;
    public List<String> permissions;
    public MultiplePermissionsListener listener;

    public Dexter(Activity activity) {
        this.activity = activity;
        asked = activity.getSharedPreferences("dexter_asked", Context.MODE_PRIVATE);
    }

    public static Dexter withActivity(Activity activity) {
        return new Dexter(activity);
    }

    public Dexter withPermissions(String... permissions) {
        this.permissions = Arrays.asList(permissions);
        return this;
    }

    public Dexter withListener(MultiplePermissionsListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * All granted: reported. A permission not granted and with no rationale after it was asked
     * for once is permanently denied (the system no longer prompts): reported. Otherwise a
     * rationale goes to the listener with a token that asks, or the system is asked at once; the
     * answer goes to the activity and the next check reads it.
     */
    public void check() {
        List<String> missing = new ArrayList<>();
        List<PermissionRequest> rationale = new ArrayList<>();
        boolean permanentlyDenied = false;
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                continue;
            }
            missing.add(permission);
            if (activity.shouldShowRequestPermissionRationale(permission)) {
                rationale.add(new PermissionRequest(permission));
            } else if (asked.getBoolean(permission, false)) {
                permanentlyDenied = true;
            }
        }
        if (missing.isEmpty() || permanentlyDenied) {
            listener.onPermissionsChecked(new MultiplePermissionsReport(missing.isEmpty(), permanentlyDenied));
        } else if (!rationale.isEmpty()) {
            listener.onPermissionRationaleShouldBeShown(rationale, () -> request(missing));
        } else {
            request(missing);
        }
    }

    public void request(List<String> missing) {
        SharedPreferences.Editor editor = asked.edit();
        for (String permission : missing) {
            editor.putBoolean(permission, true);
        }
        editor.apply();
        // Unlike Dexter, which reports the user's answer to the listener, this stub passes the
        // answer to the activity, so the listener hears only on the next check.
        activity.requestPermissions(missing.toArray(new String[0]), 1);
    }
}
