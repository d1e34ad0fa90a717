/*
 * A key and a value carried together: a bundle argument, a picker option with its label, or a
 * replacement pair. Two arguments are equal when both parts are.
 */
package base;

import java.util.Objects;

public final class BundleArgument<K, V> {
    public final K key;
    public final V value;

    public BundleArgument(K key, V value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BundleArgument)) {
            return false;
        }
        BundleArgument<?, ?> argument = (BundleArgument<?, ?>) other;
        return Objects.equals(key, argument.key) && Objects.equals(value, argument.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, value);
    }
}
