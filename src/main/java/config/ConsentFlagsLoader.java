package config;

import analytics.FeatureFlags;
import analytics.FlagDefinition;

// Loads the consent flag (the flags class is set up on first use).
public class ConsentFlagsLoader {
    /**
     * Touching FeatureFlags runs its static initializer, which creates all three flags.
     */
    public static FlagDefinition load() { return FeatureFlags.paramsConsent; }
}
