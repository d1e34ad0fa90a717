/*
 * Expands a collapsed ExpandableList to all of its items, or collapses an expanded one to its first
 * rows. ClickRouter runs it for the row with no tag, then dispatches the change of visible items.
 */
package expandable

class Expander(private val list: ExpandableList) : () -> Unit {
    override fun invoke() {
        list.expanded = !list.expanded
    }
}
