/*
 * A row that shows one drawable, or one text, repeated a given number of times: the rating and
 * price-level rows of the filter list dialog (for example "$$$" or three stars).
 */
package app.util2

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

class DrawableRow(context: Context) : LinearLayout(context) {

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    /** Shows the drawable count times. */
    fun set(drawable: Drawable, count: Int) {
        removeAllViews()
        repeat(count) {
            addView(ImageView(context).apply { setImageDrawable(drawable) })
        }
    }

    /** Shows the text count times in one line. */
    fun set(count: Int, text: String) {
        removeAllViews()
        addView(TextView(context).apply { this.text = text.repeat(count.coerceAtLeast(0)) })
    }
}
