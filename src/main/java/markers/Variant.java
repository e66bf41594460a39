/*
 * An empty final class.
 */
package markers;

public final class Variant {
}
