/*
 * Keeps the measurement front end's state for the object b: in-memory consent, the
 * measurement-enabled and collecting flags, and a cached identifier. Two helpers write consent and
 * the enabled flag through b.r(). setConsent only persists consent and applyConsent only sets the
 * field, so a caller that wants both effects must call both. The ConsentResetCheck built in the
 * constructor shares the same b.
 */
package analytics;

import adclient.ResultCallback;
import com.google.android.gms.measurement.internal.k_2;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The measurement's front end: consent, the cached identifier, collection and measurement enabled.
 */
public class AnalyticsFrontend {
    public final k_2 b;
    public final ConsentResetCheck consentResetCheck;
    public final AtomicReference<String> cachedIdentifier = new AtomicReference<>();
    public ResultCallback<Integer> errorCallback;
    public ConsentSettings consent;
    /**
     * Stays null until setMeasurementEnabled is called, so null means never set.
     */
    public Boolean measurementEnabled;
    public boolean collecting;

    public AnalyticsFrontend(k_2 b) {
        this.b = b;
        consentResetCheck = new ConsentResetCheck(b);
    }

    public void setConsent(ConsentSettings consent, int source, long time) {
        // The consent is stored as its two-character code, so granted ad storage with denied
        // analytics storage is written as "gd". apply() makes the write asynchronous, and the
        // consent field is not changed here.
        b.r().n().edit().putString("consent_settings", consent.toString()).putInt("consent_source", source)
                .putLong("consent_time", time).apply();
    }

    public void applyConsent(ConsentSettings consent) { this.consent = consent; }

    public void startCollection() { collecting = true; }

    public void setMeasurementEnabled(Boolean enabled, boolean persist) {
        measurementEnabled = enabled;
        // With persist false, only the in-memory value changes, and b.r() is not touched.
        if (persist) b.r().q(enabled);
    }
}
