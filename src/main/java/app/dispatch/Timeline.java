/*
 * A timeline that can only report whether it is empty.
 */
package app.dispatch;

public abstract class Timeline {
    public abstract boolean isEmpty();
}
