/*
 * A shared singleton that resolves Flag values from an override map, falling back to each flag's
 * default.
 */
package app.dispatch;

import java.util.HashMap;
import java.util.Map;

public class FlagConfig {
    public static final FlagConfig instance = new FlagConfig();
    public final Values values = new Values();

    /** Each flag's value: its default unless overridden. */
    public static class Values {
        public final Map<Flag<?>, Object> overrides = new HashMap<>();

        @SuppressWarnings("unchecked")
        public <T> T get(Flag<T> flag) {
            // containsKey is checked rather than the value, so an override explicitly set to null
            // returns null instead of the default.
            return overrides.containsKey(flag) ? (T) overrides.get(flag) : flag.defaultValue;
        }
    }
}
