/*
 * One-button message dialogs a fragment shows: an alert with OK, a titled dialog with OK, and an
 * image alert that shows a short value (such as a card PIN) under a title. Every callback gets
 * the index of the pressed button.
 */
package dialogs

import androidx.fragment.app.Fragment
import app.util.UiHelpers
import da.showTwoButtonsDialog

/** Both listeners are called when the dialog is answered. */
fun Fragment.showAlertDialog(
    message: String?,
    onOkFragmentListener: ((Int) -> Any?)? = null,
    onAction: ((Int) -> Any?)? = null
) {
    showTwoButtonsDialog(message, null, arrayOf(UiHelpers.getLanguageStringValue("ok")), true) { which ->
        onOkFragmentListener?.invoke(which)
        onAction?.invoke(which)
    }
}

fun Fragment.showDialog(message: String?, title: String?, cancelable: Boolean, onResult: ((Int) -> Any?)?) {
    showTwoButtonsDialog(message, title, arrayOf(UiHelpers.getLanguageStringValue("ok")), cancelable, onResult)
}

fun Fragment.showImageAlert(value: String, title: String) {
    showTwoButtonsDialog(value, title, arrayOf(UiHelpers.getLanguageStringValue("ok")), true, null)
}
