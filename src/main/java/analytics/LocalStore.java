/*
 * The upload manager's per-package consent store, backed by private SharedPreferences.
 */
package analytics;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The upload manager's store: each package's consent.
 */
public class LocalStore extends UploadComponent {
    public SharedPreferences prefs;

    public LocalStore(UploadManager manager) { super(manager); }

    /**
     * prefs stays null until k() runs. UploadManager.getConsent and storeConsent need it loaded
     * first.
     */
    public void k() { prefs = manager.measurement.a.getSharedPreferences("upload_store", Context.MODE_PRIVATE); }
}
