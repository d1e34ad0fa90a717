/*
 * One choice in a filter group: the label shown for it and the filter that tests items against
 * it.
 */
package filter

open class FilterOption<T>(val label: String, val filter: T)
