/*
 * Spacing with the first value for top and bottom, and the second for both sides.
 */
package app.util2;

public final class EqualSpacingItemDecoration extends SpacingItemDecoration {
    public EqualSpacingItemDecoration(int i, int i2) {
        super(i, i2, i, i2);
    }
}
