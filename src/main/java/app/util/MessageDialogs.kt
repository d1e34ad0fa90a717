/*
 * Shows a message with one OK button from a fragment; the callback runs when it is answered.
 */
package app.util

import androidx.fragment.app.Fragment
import da.showTwoButtonsDialog

fun Fragment.showMessageDialog(message: String?, onResult: ((Int) -> Any?)? = null) {
    showTwoButtonsDialog(message, null, arrayOf(UiHelpers.getLanguageStringValue("ok")), false, onResult)
}
