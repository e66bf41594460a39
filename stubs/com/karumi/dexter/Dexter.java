// Stand-in for Dexter, over the device's permission prompt: reads the activity's real grant state.
package com.karumi.dexter;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Dexter {
    /** Permissions this stand-in has asked the system for. */
    public static final Set<String> requested = new HashSet<>();

    public final Activity activity;
    public List<String> permissions;
    public MultiplePermissionsListener listener;

    public Dexter(Activity activity) {
        this.activity = activity;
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
            } else if (requested.contains(permission)) {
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
        requested.addAll(missing);
        activity.requestPermissions(missing.toArray(new String[0]), 1);
    }
}
