/*
 * Folds a long into a running int hash: (accumulator + Long.hashCode(value)) * prime.
 */
package app.util3;

public final class LongHashMixer {

    public static int hashMixLong(long value, int accumulator, int prime) {
        int hashed = Long.hashCode(value);
        return (accumulator + hashed) * prime;
    }
}
