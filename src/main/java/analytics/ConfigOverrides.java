/*
 * A flat map of per-app overrides. For example, get("app1", "measurement.app_string") reads
 * "app1/measurement.app_string" and returns null when that entry is absent.
 */
package analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Per-app setting values, keyed "appId/key".
 */
public class ConfigOverrides {
    public final Map<String, String> values = new HashMap<>();

    public String get(String appId, String key) { return values.get(appId + "/" + key); }
}
