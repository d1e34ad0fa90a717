/*
 * A titled picker over (key, caption) options, shown from a fragment as a pair selection dialog;
 * the chosen pair is observed through the dialog's selection.
 */
package selection

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import app.dialog.ListDialogFragment
import da.showPairSelectionDialog

fun Fragment.picker(
    @StringRes titleRes: Int,
    options: List<Pair<String, String>>,
    selectedOption: Pair<String, String>?
): ListDialogFragment = showPairSelectionDialog(getString(titleRes), options, selectedOption)
