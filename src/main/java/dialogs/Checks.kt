/*
 * Choice dialogs that Java screens open for a fragment: a list of (key, caption) pairs whose
 * chosen pair is observed, and the distance (radius) picker whose values are shown through a
 * template such as "10 miles".
 */
package dialogs

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import app.dialog.ListDialogFragment
import da.selection
import da.showPairSelectionDialog
import da.showSelectionDialog

object Checks {

    /** The chosen pair of a choice dialog; it stays null until the user picks one. */
    class Choice(val result: LiveData<Pair<String, String>?>)

    /** Opens the radius picker when built; the result is the chosen value. */
    class RadiusDialog(
        private val fragment: Fragment,
        @StringRes private val titleRes: Int,
        @StringRes private val templateRes: Int,
        private val values: List<String>,
        private val selected: String?
    ) {
        fun build(): LiveData<String> =
            fragment.showSelectionDialog(titleRes, templateRes, values, selected.orEmpty()).selection()
    }

    @JvmStatic
    fun showChoiceDialog(
        fragment: Fragment,
        title: String?,
        values: List<Pair<String, String>>,
        selected: Pair<String, String>?
    ): Choice = Choice(fragment.showPairSelectionDialog(title, values, selected).selection())

    @JvmStatic
    fun showSelectionDialog(
        fragment: Fragment,
        title: String?,
        values: List<Pair<String, String>>,
        selected: Pair<String, String>?
    ): ListDialogFragment = fragment.showPairSelectionDialog(title, values, selected)

    @JvmStatic
    fun createRadiusDialog(
        fragment: Fragment,
        @StringRes titleRes: Int,
        @StringRes templateRes: Int,
        values: List<String>,
        selected: String?
    ): RadiusDialog = RadiusDialog(fragment, titleRes, templateRes, values, selected)
}
