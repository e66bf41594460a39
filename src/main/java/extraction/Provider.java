/*
 * A supplier of a value of type T.
 */
package extraction;

public interface Provider<T> {
    T get();
}
