/*
 * Presents the filter dialog of a list screen for its filter groups: show opens the FilterDialog
 * it keeps in dialog, whose Apply and Reset hand the groups to reportVisibleFilters.
 */
package filter

import android.view.View
import filters.FilterDialog

class SupportDialogPresenter(
    featureTypes: List<FilterGroup>,
    reportVisibleFilters: (List<FilterGroup>) -> Unit
) {
    @JvmField
    val dialog = FilterDialog(featureTypes, reportVisibleFilters)

    fun show(anchor: View) {
        dialog.show(anchor.context)
    }
}
