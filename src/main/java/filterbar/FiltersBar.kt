/*
 * The bar above a filtered list that names the applied filter groups: one line per group, its
 * title and the labels of its applied options. It is hidden while no group is applied. update
 * runs an action that changes the shown groups (ApplyFiltersAction) and then redraws.
 */
package filterbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import filter.FilterGroup

class FiltersBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** The applied groups shown in the bar. */
    var groups: List<FilterGroup> = emptyList()

    init {
        orientation = VERTICAL
        visibility = View.GONE
    }

    fun update(action: () -> Unit) {
        action()
        removeAllViews()
        for (group in groups) {
            val labels = group.selectedOptions().joinToString(", ") { it.label }
            addView(TextView(context).apply { text = "${context.getString(group.titleRes)}: $labels" })
        }
        visibility = if (groups.isEmpty()) View.GONE else View.VISIBLE
    }
}
