/*
 * The test behind one filter option: whether an item (an activity item or a transaction) passes
 * with the value the user gave the option, such as a picked date or an entered amount.
 */
package filter

interface FilterPredicate {
    fun test(item: Any?, value: Any?): Boolean
}
