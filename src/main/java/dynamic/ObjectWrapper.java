/*
 * Holds one object of any type so it can be passed as a single value.
 */
package dynamic;

public class ObjectWrapper<T> {
    public final T object;

    public ObjectWrapper(T object) {
        this.object = object;
    }
}
