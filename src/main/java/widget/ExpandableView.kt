/*
 * A card whose body opens and closes when its header is tapped. The header is the first child and
 * stays shown; the children after it make up the body. Before each tap changes the state, the
 * listener is told whether the body was open until then.
 */
package widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

open class ExpandableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface Listener {
        fun onExpandedChanged(expandedState: Boolean)
    }

    private var expanded = false
    private var listener: Listener? = null

    init {
        orientation = VERTICAL
    }

    fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
        showBody()
    }

    fun setOnExpandListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * Makes the given view the header: tapping it opens or closes the body.
     */
    protected fun setHeader(header: View) {
        header.setOnClickListener {
            listener?.onExpandedChanged(expanded)
            setExpanded(!expanded)
        }
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        showBody()
    }

    private fun showBody() {
        for (i in 1 until childCount) {
            getChildAt(i).visibility = if (expanded) View.VISIBLE else View.GONE
        }
    }
}
