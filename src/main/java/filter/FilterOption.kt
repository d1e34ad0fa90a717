/*
 * One choice in a filter group: the label shown for it and the filter that tests items against
 * it. value is null while the option is not applied; a chosen option holds TRUE, and an option
 * that takes input (an amount, a date, a text) holds what the user entered.
 */
package filter

open class FilterOption<T>(val label: String, val filter: T) {
    /** Options keep their value across reloads by matching on the label. */
    @JvmField
    val id: String = label

    @JvmField
    var value: Any? = null

    fun name(): String = label

    fun matches(item: Any?): Boolean {
        val current = value ?: return false
        // Filters are FilterPredicates (ItemFilter for plain choices); anything else tests nothing.
        return (filter as? FilterPredicate)?.test(item, current) ?: true
    }
}
