/*
 * A message with a row of buttons, built as an AlertDialog; the listener gets the index of the
 * pressed button.
 */
package app.dialog

object MessageDialog {
    fun newInstance(
        message: String?,
        title: String?,
        actions: Array<String>,
        listener: ((Int) -> Any?)? = null
    ): AlertDialog = AlertDialog.newInstance(message, title, actions, actionListener = listener?.let { { which: Int -> it(which); Unit } })
}
