/*
 * A full-width action button as a view of its own; a tap anywhere on the view is passed on to the
 * button, so the listener set on button runs.
 */
package y4

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.FrameLayout

class ActionButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val button = Button(context)

    init {
        addView(button, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        setOnClickListener { button.performClick() }
    }
}
