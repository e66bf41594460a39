/*
 * Holds three flag definitions with the defaults false, true and null. Through isFlagEnabled, the
 * null default reads as false.
 */
package analytics;

public class FeatureFlags {
    public static final FlagDefinition paramsConsent = new FlagDefinition("measurement.consent.params", false);
    public static final FlagDefinition remoteConfigCheck = new FlagDefinition("measurement.remote_config.check", true);
    public static final FlagDefinition appStringSetting = new FlagDefinition("measurement.app_string", null);
}
