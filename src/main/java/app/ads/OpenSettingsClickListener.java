package app.ads;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens this app's page in the system settings, where the user can grant the permission.
 */
public class OpenSettingsClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public OpenSettingsClickListener(Activity activity) {
        this.activity = activity;
    }

    /**
     * The dialog and which button was pressed are both ignored.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A package URI that names this app, e.g. "package:com.example.app".
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        // Started from an Activity, so no new-task flag is needed.
        activity.startActivity(intent);
    }
}
