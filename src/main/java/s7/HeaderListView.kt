/*
 * A vertical list with a header: the first child laid out in it is the header, the others its
 * items, stacked as in a vertical LinearLayout.
 */
package s7

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class HeaderListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }
}
