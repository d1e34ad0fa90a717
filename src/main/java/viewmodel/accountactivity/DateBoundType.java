/*
 * Bound direction whose ordinals, 0 for FROM and 1 for TO, the filters switch on, so reordering
 * the constants changes their meaning.
 */
package viewmodel.accountactivity;

public enum DateBoundType {
    FROM,
    TO
}
