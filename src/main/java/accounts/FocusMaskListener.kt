/*
 * Focus listener of a masked input such as the beneficiary's SSN: while the input has focus its
 * whole text shows, and when focus leaves it only the last four characters stay readable again.
 * kind 0 is the only one the screens use.
 */
package accounts

import android.view.View
import android.widget.TextView
import app.util2.MaskAllButLastFourTransformation

class FocusMaskListener(private val input: TextView, private val kind: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        input.transformationMethod = if (hasFocus) null else MaskAllButLastFourTransformation.INSTANCE
    }
}
