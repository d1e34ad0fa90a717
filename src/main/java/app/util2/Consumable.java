/*
 * Wraps one value with a consumed flag that starts false.
 */
package app.util2;

public final class Consumable<T> {
    public boolean consumed;
    public final T value;

    public Consumable(T t) {
        this.value = t;
    }
}
