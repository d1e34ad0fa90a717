/*
 * The content of a ListBottomSheet: an optional header over one row per item, each showing the
 * item's caption. Tapping a row closes the sheet and passes the row's tag to the click callback.
 */
package app.dialog

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.igoe.fismobile.R

class ListBottomSheetView<T>(context: Context) : LinearLayout(context) {

    private val headerView = TextView(context)
    private val rows = LinearLayout(context)
    private var onItemClicked: ((T) -> Unit)? = null
    private var dialog: DialogFragment? = null

    init {
        orientation = VERTICAL
        val padding = resources.getDimensionPixelSize(R.dimen.views_margin)
        setPadding(0, padding / 2, 0, padding / 2)
        headerView.setTypeface(headerView.typeface, Typeface.BOLD)
        headerView.setPadding(padding, padding / 2, padding, padding / 2)
        headerView.visibility = View.GONE
        rows.orientation = VERTICAL
        val scroller = ScrollView(context)
        scroller.addView(rows)
        addView(headerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(scroller, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setHeader(header: CharSequence?) {
        headerView.text = header
        headerView.visibility = if (header.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setItems(items: List<ListBottomSheet.DialogItem<T>>) {
        rows.removeAllViews()
        val padding = resources.getDimensionPixelSize(R.dimen.views_margin)
        for (item in items) {
            val row = TextView(context)
            row.text = item.caption
            row.setPadding(padding, padding / 2, padding, padding / 2)
            row.setOnClickListener {
                dialog?.dismiss()
                onItemClicked?.invoke(item.tag)
            }
            rows.addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }

    fun setOnItemClicked(listener: ((T) -> Unit)?) {
        onItemClicked = listener
    }

    /**
     * The sheet this view is shown in, closed when a row is tapped.
     */
    fun setDialog(dialog: DialogFragment) {
        this.dialog = dialog
    }
}
