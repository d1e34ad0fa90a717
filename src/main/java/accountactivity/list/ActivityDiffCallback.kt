/*
 * Compares an old and a new list of rows for DiffUtil. kind 0 compares activity list rows: a row
 * with an item stays the same row while it shows the same activity (transaction key and sequence
 * number), a header or hint row while its text is the same. Any other kind (3 for the rows of an
 * expandable list) compares rows by equality.
 */
package accountactivity.list

import androidx.recyclerview.widget.DiffUtil

class ActivityDiffCallback @JvmOverloads constructor(
    private val oldItems: List<*>,
    private val newItems: List<*>,
    private val kind: Int = 0
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldItems.size

    override fun getNewListSize() = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldItems[oldItemPosition]
        val new = newItems[newItemPosition]
        if (kind == 0 && old is ActivityRow && new is ActivityRow) {
            val oldItem = old.item
            val newItem = new.item
            return if (oldItem != null && newItem != null) {
                oldItem._transactionKey == newItem._transactionKey && oldItem.seqNumber == newItem.seqNumber
            } else {
                oldItem == null && newItem == null && old.text == new.text
            }
        }
        return old == new
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldItems[oldItemPosition]
        val new = newItems[newItemPosition]
        if (kind == 0 && old is ActivityRow && new is ActivityRow) {
            return old.item == new.item && old.text == new.text && old.textAppearance == new.textAppearance
        }
        return old == new
    }
}
