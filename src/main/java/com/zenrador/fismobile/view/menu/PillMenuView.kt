/*
 * A row of filter pills under a title, with a Clear pill at the end. Tapping a pill reports its
 * Item to the item listener, which opens that filter; the screen then marks the filters in use
 * with setSelection, and Clear, shown only while some pill is marked, reports to the clear
 * listener.
 */
package com.zenrador.fismobile.view.menu

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import app.util.UiHelpers
import com.igoe.fismobile.R

class PillMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * One pill: value identifies the filter, text is what the pill shows.
     */
    data class Item(val value: String, val text: String)

    var items: List<Item> = emptyList()
        private set

    private val titleView = TextView(context)
    private val pillRow = LinearLayout(context)
    private val clearPill = TextView(context)
    private val pillViews = ArrayList<TextView>()
    private var onItemClicked: ((Item) -> Unit)? = null
    private var onClearClicked: (() -> Unit)? = null

    init {
        orientation = VERTICAL
        pillRow.orientation = HORIZONTAL
        val scroller = HorizontalScrollView(context)
        scroller.isHorizontalScrollBarEnabled = false
        scroller.addView(pillRow)
        addView(titleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(scroller, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        stylePill(clearPill)
        clearPill.setText(UiHelpers.getLanguageStringValue("views_clear"))
        clearPill.visibility = View.GONE
        clearPill.setOnClickListener { onClearClicked?.invoke() }
    }

    fun setTitle(title: String) {
        titleView.text = title
    }

    fun setItems(items: List<Item>) {
        this.items = items
        pillRow.removeAllViews()
        pillViews.clear()
        for (item in items) {
            val pill = TextView(context)
            stylePill(pill)
            pill.text = item.text
            pill.tag = item
            pill.setOnClickListener { onItemClicked?.invoke(item) }
            pillViews.add(pill)
            pillRow.addView(pill)
        }
        pillRow.addView(clearPill)
        setSelection(emptyList())
    }

    /**
     * Marks the given pills as in use and all others as not.
     */
    fun setSelection(selection: List<Item>) {
        for (pill in pillViews) {
            pill.isSelected = selection.contains(pill.tag)
            pill.setBackgroundResource(if (pill.isSelected) R.drawable.views_pill_selected else R.drawable.views_pill)
        }
        clearPill.visibility = if (selection.isEmpty()) View.GONE else View.VISIBLE
    }

    fun setOnItemClicked(listener: (Item) -> Unit) {
        onItemClicked = listener
    }

    fun setOnClearClicked(listener: () -> Unit) {
        onClearClicked = listener
    }

    private fun stylePill(pill: TextView) {
        val padding = resources.getDimensionPixelSize(R.dimen.views_half_margin)
        pill.setPadding(padding * 2, padding, padding * 2, padding)
        pill.setBackgroundResource(R.drawable.views_pill)
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        params.marginEnd = padding
        pill.layoutParams = params
    }
}
