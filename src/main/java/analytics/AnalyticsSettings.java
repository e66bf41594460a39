/*
 * Reads settings from the app's manifest meta-data bundle and resolves flags against per-app
 * overrides, falling back to each flag's default.
 */
package analytics;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.k_2;

/**
 * The measurement's settings: the app's manifest meta-data, flags and their per-app overrides.
 */
public class AnalyticsSettings {
    public final k_2 b;
    public final Bundle meta;
    public ConfigOverrides overrides;

    public AnalyticsSettings(k_2 b) {
        this.b = b;
        Bundle metaData = b.a.getApplicationInfo().metaData;
        // metaData is null when the manifest declares none. Using an empty bundle makes every
        // lookup report the key as absent instead of failing.
        meta = metaData != null ? metaData : new Bundle();
    }

    public long getVersion() { return 46000L; }

    /**
     * Returns null for an absent key, which tells "unset" apart from an explicit false.
     */
    public Boolean getBooleanSetting(String key) { return meta.containsKey(key) ? meta.getBoolean(key) : null; }

    /**
     * A null appId skips the overrides. Any non-null appId needs overrides to be set first, or
     * this throws NullPointerException. The resolved value goes through String.valueOf and then
     * parseBoolean, so only text equal to "true", ignoring case, enables the flag. A null default
     * becomes "null", which gives false.
     */
    public boolean isFlagEnabled(String appId, FlagDefinition flag) {
        return Boolean.parseBoolean(String.valueOf(flag.resolve(appId != null ? overrides.get(appId, flag.key) : null)));
    }

    public boolean isComponentCheckDisabled() {
        // Comparing with TRUE.equals makes an absent key (null) count as "not disabled".
        return Boolean.TRUE.equals(getBooleanSetting("google_analytics_component_check_disabled"));
    }

    public boolean hasDeferredCollectionSetting() { return meta.containsKey("deferred_analytics_collection"); }

    public int getMaxDefaultParams() { return 25; }
}
