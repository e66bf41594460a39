package config;

import analytics.FeatureFlags;
import analytics.FlagDefinition;

// Loads the rollout (remote config) flag.
public class RolloutFlagsLoader {
    /**
     * Touching FeatureFlags runs its static initializer, which creates all three flags.
     */
    public static FlagDefinition load() { return FeatureFlags.remoteConfigCheck; }
}
