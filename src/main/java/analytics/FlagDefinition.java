/*
 * A flag key with a default value; resolve keeps any non-null value and falls back to the default
 * otherwise.
 */
package analytics;

public class FlagDefinition {
    public final String key;
    public final Object defaultValue;

    public FlagDefinition(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public Object resolve(Object value) { return value != null ? value : defaultValue; }
}
