/*
 * Filter kinds used as keys in the provider list's filter maps.
 */
package app.quanotix.list;

public enum FilterType {
    COST,
    QUALITY,
    DISTANCE
}
