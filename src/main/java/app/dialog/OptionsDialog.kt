/*
 * A message followed by a column of options, built as a vertical AlertDialog; the factory gets
 * the index of the chosen option.
 */
package app.dialog

object OptionsDialog {
    fun newInstance(
        message: String?,
        title: String?,
        vararg options: String,
        factory: ((Int) -> Any?)? = null
    ): AlertDialog = AlertDialog.newInstance(
        message,
        title,
        arrayOf(*options),
        dialogOrientation = AlertDialog.Orientation.VERTICAL,
        actionListener = factory?.let { { which: Int -> it(which); Unit } }
    )
}
