/*
 * Shows a list of values as a selection dialog from a fragment, each value through a string
 * template (for example "10" as "10 miles"); the returned dialog's result() is the chosen value.
 */
package app.picker

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import app.dialog.FilterListDialog
import da.showSelectionDialog

object SelectionDialogs {
    fun show(
        fragment: Fragment,
        @StringRes titleRes: Int,
        @StringRes templateRes: Int,
        values: List<String>,
        selected: String?
    ): FilterListDialog = fragment.showSelectionDialog(titleRes, templateRes, values, selected.orEmpty())
}
