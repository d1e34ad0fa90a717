/*
 * Dialogs a fragment shows through its base activity. Message dialogs take the button labels and
 * give the callback the index of the pressed button. Selection dialogs return the dialog, whose
 * selection() is the chosen value to observe.
 */
package da

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import app.clicklistener.BaseFragment
import app.dialog.AlertDialog
import app.dialog.BaseFullScreenDialog
import app.dialog.FilterListDialog
import app.dialog.ListDialogFragment
import app.util.UiHelpers

private fun Fragment.show(dialog: BaseFullScreenDialog, cancelable: Boolean) {
    (requireActivity() as BaseFragment<*>).showDialog(dialog, cancelable)
}

fun Fragment.showTwoButtonsDialog(
    message: String?,
    title: String?,
    buttons: Array<String>,
    cancelable: Boolean,
    onResult: ((Int) -> Any?)?
) {
    val dialog = AlertDialog.newInstance(
        message,
        title,
        buttons,
        isCancelable = cancelable,
        actionListener = if (onResult == null) null else { which -> onResult(which) }
    )
    show(dialog, cancelable)
}

fun Fragment.showChoiceDialog(
    @StringRes messageRes: Int,
    @StringRes titleRes: Int,
    buttonRes: IntArray,
    cancelable: Boolean,
    onResult: ((Int) -> Any?)?
) {
    val buttons = buttonRes.map { getString(it) }.toTypedArray()
    showTwoButtonsDialog(getString(messageRes), getString(titleRes), buttons, cancelable, onResult)
}

/** One OK button. */
fun Fragment.showInfoDialog(@StringRes messageRes: Int, @StringRes titleRes: Int, onResult: ((Int) -> Any?)? = null) {
    showTwoButtonsDialog(getString(messageRes), getString(titleRes), arrayOf(UiHelpers.getLanguageStringValue("ok")), true, onResult)
}

/** Each value is shown through the template, e.g. "10" as "10 miles". */
fun Fragment.showSelectionDialog(
    @StringRes titleRes: Int,
    @StringRes templateRes: Int,
    values: List<String>,
    selected: String
): FilterListDialog {
    val itemType = FilterListDialog.ItemType.TextItemType(getString(templateRes))
    val dialog = FilterListDialog.newInstance(getString(titleRes), itemType, values, selected)
    show(dialog, true)
    return dialog
}

/** Pairs are (key, caption); the selection is the chosen pair. */
fun Fragment.showPairSelectionDialog(
    title: String?,
    values: List<Pair<String, String>>,
    selected: Pair<String, String>?
): ListDialogFragment {
    val dialog = ListDialogFragment.Factory.newInstance(title, values, selected)
    show(dialog, true)
    return dialog
}

fun FilterListDialog.selection(): MutableLiveData<String> = selectedValue

fun ListDialogFragment.selection(): MutableLiveData<Pair<String, String>?> = selectedValue
