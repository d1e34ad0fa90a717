/*
 * Shows a message with a title and one OK button from a fragment; onCancel gets the index of the
 * pressed button when the dialog is answered.
 */
package app.dialog

import androidx.fragment.app.Fragment
import app.util.UiHelpers
import da.showTwoButtonsDialog

fun Fragment.showAlert(message: String?, title: String?, onCancel: ((Int) -> Any?)? = null) {
    showTwoButtonsDialog(message, title, arrayOf(UiHelpers.getLanguageStringValue("ok")), true, onCancel)
}
