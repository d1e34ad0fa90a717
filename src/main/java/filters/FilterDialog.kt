/*
 * The filter dialog: filterGroups in a FilterListView. Apply writes the entered values into the
 * options and hands the groups to onApply; Reset clears every option and does the same. The
 * screen keeps the dialog, so the groups it opens with follow the applied filters
 * (CallbackObserver case 20 sets filterGroups and refreshes the list view while it is shown).
 * Apply and Reset hand on the groups the dialog opened with, as a list of their own, since
 * filterGroups may be a live view of the screen's groups.
 */
package filters

import android.content.Context
import android.widget.ScrollView
import androidx.appcompat.app.AlertDialog
import app.util.UiHelpers
import filter.FilterGroup

class FilterDialog(
    @JvmField var filterGroups: List<FilterGroup>,
    private val onApply: (List<FilterGroup>) -> Unit
) {
    /** The list view of the dialog on screen; null while the dialog is closed. */
    @JvmField
    var filterListView: FilterListView? = null

    fun show(context: Context) {
        val groups = filterGroups.toList()
        val listView = FilterListView(context).also { it.setItems(groups) }
        filterListView = listView
        AlertDialog.Builder(context)
            .setTitle(UiHelpers.getLanguageStringValue("filters_filters"))
            .setView(ScrollView(context).apply { addView(listView) })
            .setPositiveButton(UiHelpers.getLanguageStringValue("filters_apply")) { _, _ ->
                listView.applyValues()
                onApply(groups)
            }
            .setNeutralButton(UiHelpers.getLanguageStringValue("filters_reset")) { _, _ ->
                groups.forEach { group -> group.options.forEach { it.value = null } }
                onApply(groups)
            }
            .setNegativeButton(UiHelpers.getLanguageStringValue("cancel"), null)
            .setOnDismissListener { if (filterListView === listView) filterListView = null }
            .show()
    }
}
