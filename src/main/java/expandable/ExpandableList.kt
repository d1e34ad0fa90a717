/*
 * A list that shows its first rows, or all of them once expanded, followed by a row that expands or
 * collapses the whole list. Tapping an item row opens its details and tapping it again closes them;
 * one item is open at a time. A set onItemClicked takes the taps over instead. Taps are handled by
 * ClickRouter (its default branch); the callbacks tell the screen what changed.
 */
package expandable

import accounts.ClickRouter
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.UiHelpers
import com.igoe.fismobile.R

class ExpandableList @JvmOverloads constructor(
    private val items: List<ListItem>,
    private val collapsedCount: Int = 3
) : RecyclerView.Adapter<ExpandableList.RowHolder>() {

    class RowHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    @JvmField
    var onItemClicked: ((ListItem) -> Unit)? = null

    @JvmField
    var onExpand: ((ListItem) -> Unit)? = null

    @JvmField
    var onCollapse: ((ListItem) -> Unit)? = null

    @JvmField
    var onAllExpanded: (() -> Unit)? = null

    @JvmField
    var onAllCollapsed: (() -> Unit)? = null

    /** True while every item shows, false while only the first collapsedCount do. */
    @JvmField
    var expanded = false

    /** The tag of the one item whose details show, or null. */
    @JvmField
    var expandedTag: Any? = null

    /** A new list on each read, so a caller can keep it as the state before a change. */
    val visibleItems: List<ListItem>
        get() = if (expanded) items.toList() else items.take(collapsedCount)

    /** The expand/collapse row shows only when there is something to hide. */
    private val hasToggleRow: Boolean
        get() = items.size > collapsedCount

    override fun getItemCount(): Int = visibleItems.size + if (hasToggleRow) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val textView = TextView(parent.context)
        val padding = parent.resources.getDimensionPixelSize(R.dimen.views_half_margin)
        textView.setPadding(padding, padding, padding, padding)
        textView.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
        return RowHolder(textView)
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val context = holder.textView.context
        val item = visibleItems.getOrNull(position)
            ?: ListItem(null, UiHelpers.getLanguageStringValue(if (expanded) "hsa_bill_pay_notes_show_less" else "expandable_show_all"))
        val open = item.tag != null && item.tag == expandedTag && item.details != null
        holder.textView.text = if (open) "${item.title}\n${item.details}" else item.title
        holder.itemView.tag = item.tag
        holder.itemView.setOnClickListener(ClickRouter(this, CLICK_KIND, item))
    }

    private companion object {
        /** Any kind past ClickRouter's numbered cases reaches its expandable-list branch. */
        const val CLICK_KIND = 28
    }
}
