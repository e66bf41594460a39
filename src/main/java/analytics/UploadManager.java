/*
 * Holds the upload components, the counters they update, and the state flags. prepare() runs the
 * set-up task only while initialized is false. verifyInitialized and checkInitialized let callers
 * reject use before set-up. Consent is read from and written to LocalStore's preferences, keyed by
 * package name.
 */
package analytics;

import app.dispatch.TaskRunnable;
import com.google.android.gms.measurement.internal.k_2;
import com.google.android.gms.measurement.internal.m_2;

/**
 * Uploads the measurement's data: its components are built by TaskRunnable kind 26; keeps each
 * package's consent.
 */
public class UploadManager {
    public final k_2 measurement;
    public ConfigOverrides configOverrides;
    public NetworkMonitor networkMonitor;
    public LocalStore localStore;
    public UploadState uploadState;
    public DataProcessor dataProcessor;
    public SessionManager sessionManager;
    public UploadWorker uploadWorker;
    public UploadScheduler uploadScheduler;
    /**
     * UploadComponent's constructor increments expectedComponents and its i() increments
     * initializedComponents, so equal counts mean every built component has been initialized.
     */
    public int expectedComponents;
    public int initializedComponents;
    public boolean initialized;
    public boolean uploading;
    public AppMetadata appliedConsent;

    public UploadManager(k_2 measurement, ConfigOverrides configOverrides) {
        this.measurement = measurement;
        this.configOverrides = configOverrides;
    }

    public void prepare() {
        // The task runs synchronously on the caller's thread. A call made before initialized is
        // set runs it again.
        if (!initialized) new TaskRunnable(this, new UploadConfig()).run();
    }

    public m_2 c() { return measurement.c(); }

    /**
     * Each call returns a new Clock.
     */
    public k_2.Clock d() { return new k_2.Clock(); }

    public k_2.Logs Y() { return measurement.Y(); }

    public AnalyticsSettings getSettings() { return measurement.g; }

    public void verifyInitialized() {
        if (!initialized) throw new IllegalStateException("UploadManager is not initialized");
    }

    public ConsentSettings getConsent(String packageName) {
        // A package with nothing stored reads as null and so gives DEFAULT. This throws
        // NullPointerException if localStore or its prefs are not set yet.
        return ConsentSettings.fromString(localStore.prefs.getString(packageName, null));
    }

    public void storeConsent(String packageName, ConsentSettings consent) {
        localStore.prefs.edit().putString(packageName, consent.toString()).apply();
    }

    public void applyConsent(AppMetadata metadata) { appliedConsent = metadata; }

    public static void checkInitialized(UploadComponent component) {
        // ready is only set by UploadComponent.i().
        if (!component.ready) throw new IllegalStateException("Component not initialized");
    }

    public void startUploads() { uploading = true; }
}
