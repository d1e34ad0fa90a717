/*
 * A filter option's test that needs no user value: the option is either chosen or not, and a
 * chosen option lets through the items that accepts returns true for.
 */
package filter

abstract class ItemFilter : FilterPredicate {
    abstract fun accepts(item: Any?): Boolean

    override fun test(item: Any?, value: Any?): Boolean = accepts(item)
}
