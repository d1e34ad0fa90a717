/*
 * Shows a message with a title and one OK button from a fragment; onCancel gets the index of the
 * pressed button when the dialog is answered.
 */
package app.dialog

import androidx.fragment.app.Fragment
import com.igoe.fismobile.R
import da.showTwoButtonsDialog

fun Fragment.showAlert(message: String?, title: String?, onCancel: ((Int) -> Any?)? = null) {
    showTwoButtonsDialog(message, title, arrayOf(getString(R.string.ok)), true, onCancel)
}
