/*
 * A RecyclerView adapter that shows strings as TextView rows and calls onItemClick with the tapped
 * string. Rows come from items until the filter first publishes, and from filteredItems after
 * that. The filter builds that list from items and the typed text: it keeps case-insensitive
 * substring matches, removes duplicates, sorts them, and puts prefix matches first. publishResults
 * swaps the list in and redraws every row.
 */
package app.util2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.igoe.fismobile.R

class AutocompleteAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    var items: List<String> = emptyList()
    /**
     * Null means no filter has run yet; publishResults always sets a non-null list, so this never
     * goes back to null.
     */
    private var filteredItems: List<String>? = null
    var onItemClick : ((String)->Unit)? = null
    private val filter = AutocompleteFilter()

    override fun getItemCount() = (filteredItems ?: items).size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = ItemViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(
                R.layout.view_autocomplete_item,
                parent,
                false
            ) as TextView
    )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = (holder as ItemViewHolder)
        val item = (filteredItems ?: items)[position]
        // The callback is read at bind time, so a new onItemClick reaches a row only after that
        // row is bound again.
        val onItemClick = onItemClick
        holder.textView.text = item
        holder.textView.setOnClickListener { onItemClick?.invoke(item) }
    }

    override fun getFilter(): Filter = filter

    private inner class AutocompleteFilter : Filter() {
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val hintString =  constraint.toString()

            val notInputItems = items
                .filter {
                    // An empty hint keeps every item.
                    hintString.isEmpty() || it
                        .contains(
                            hintString,
                            ignoreCase = true
                        )
                }

            // Removes duplicates and sorts in case-sensitive natural order, so "Apple" comes
            // before "apex".
            val sortedItems = notInputItems.toSortedSet()

            val allItems = sortedItems
                .filter {
                    it.startsWith(
                        hintString,
                        ignoreCase = true
                    )
                }
                .toSet()

            // Set minus keeps the sorted order. For example, hint "ap" with items grape, Apple,
            // apex gives prefix matches [Apple, apex] and others [grape].
            val otherItems = sortedItems - allItems

            // Prefix matches first, then the remaining matches
            return FilterResults().apply {
                values = (allItems + otherItems).toList()
            }
        }
        override fun publishResults(constraint: CharSequence, results: FilterResults?) {
            // Missing or non-list results show an empty list, not the full items.
            filteredItems = (results?.values as? List<String>) ?: emptyList()
            this@AutocompleteAdapter.notifyDataSetChanged()
        }
    }
}
