/*
 * Holds one boolean flag whose default is true.
 */
package app.dispatch;

public class Flags {
    public static final Flag<Boolean> reportMediaMetadata = new Flag<>(true);
}
