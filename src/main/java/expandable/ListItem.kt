/*
 * One row of an ExpandableList: the tag that tells the rows apart (the list remembers the tag of the
 * one row whose details show), the title, and the details shown under the title while the row is
 * open. The row that expands or collapses the whole list is the one with no tag.
 */
package expandable

data class ListItem @JvmOverloads constructor(
    val tag: Any?,
    val title: CharSequence?,
    val details: CharSequence? = null
)
