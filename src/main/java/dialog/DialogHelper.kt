/*
 * Shows a message dialog for a fragment from string resources: an optional title, an optional
 * message and the button labels; the callback gets the index of the pressed button.
 */
package dialog

import androidx.fragment.app.Fragment
import da.showTwoButtonsDialog

object DialogHelper {
    @JvmStatic
    fun showDialog(
        fragment: Fragment,
        titleRes: Int?,
        messageRes: Int?,
        buttonRes: IntArray,
        cancelable: Boolean,
        onResult: ((Int) -> Any?)?
    ) {
        fragment.showTwoButtonsDialog(
            messageRes?.let { fragment.getString(it) },
            titleRes?.let { fragment.getString(it) },
            buttonRes.map { fragment.getString(it) }.toTypedArray(),
            cancelable,
            onResult
        )
    }
}
