/*
 * A typed flag that carries only its default; FlagConfig.Values supplies overrides.
 */
package app.dispatch;

public class Flag<T> {
    public final T defaultValue;

    public Flag(T defaultValue) {
        this.defaultValue = defaultValue;
    }
}
