/*
 * The action menu above a list: a row of icon-and-title entries (app.ui.menu2.MenuItem), each view
 * tagged with its entry's action. Tapping an entry selects it and reports its view to the selected
 * listener; tapping the selected entry again deselects it and reports it to the deselected
 * listener, or, on a menu with no deselected listener, reports it as selected again. With more
 * than four entries the rest sit behind a More link, and opening or closing it is reported too.
 */
package com.zenrador.fismobile.view.menu

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.menu2.HorizontalMenuItemView
import app.ui.menu2.MenuItem
import app.util.UiHelpers
import com.igoe.fismobile.R

class HorizontalMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    var menuItems: List<MenuItem> = emptyList()
        private set

    private val firstRow = LinearLayout(context)
    private val moreRow = LinearLayout(context)
    private val moreLink = TextView(context)
    private val itemViews = ArrayList<HorizontalMenuItemView>()
    private var largeIcons = false
    private var expanded = false
    private var onItemSelected: ((View) -> Unit)? = null
    private var onItemDeselected: ((View) -> Unit)? = null
    private var onMenuExpanded: (() -> Unit)? = null
    private var onMenuCollapsed: (() -> Unit)? = null

    init {
        orientation = VERTICAL
        firstRow.orientation = HORIZONTAL
        moreRow.orientation = HORIZONTAL
        moreRow.visibility = View.GONE
        moreLink.gravity = Gravity.END
        moreLink.setTextColor(context.getColor(R.color.views_link))
        moreLink.visibility = View.GONE
        moreLink.setOnClickListener { setExpanded(!expanded) }
        addView(firstRow, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(moreRow, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(moreLink, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setItems(largeIcons: Boolean, items: List<MenuItem>) {
        this.largeIcons = largeIcons
        menuItems = items
        refresh()
    }

    /**
     * Builds the entry views again from the current items; nothing stays selected.
     */
    fun refresh() {
        firstRow.removeAllViews()
        moreRow.removeAllViews()
        itemViews.clear()
        menuItems.forEachIndexed { index, item ->
            val itemView = HorizontalMenuItemView(context)
            itemView.setTitle(item.titleRes)
            itemView.setIcon(item.iconRes)
            itemView.largeIcon = largeIcons
            itemView.tag = item.action
            itemView.gravity = Gravity.CENTER_HORIZONTAL
            itemView.isClickable = true
            itemView.setOnClickListener { onItemClicked(itemView) }
            itemViews.add(itemView)
            val row = if (index < VISIBLE_ITEMS) firstRow else moreRow
            row.addView(itemView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        moreLink.visibility = if (menuItems.size > VISIBLE_ITEMS) View.VISIBLE else View.GONE
        showExpanded()
    }

    /**
     * Deselects every entry without telling the listeners.
     */
    fun clearSelection() {
        itemViews.forEach { markSelected(it, false) }
    }

    fun hide() {
        visibility = View.GONE
    }

    fun setOnItemSelectedListener(listener: (View) -> Unit) {
        onItemSelected = listener
    }

    fun setOnItemDeselectedListener(listener: (View) -> Unit) {
        onItemDeselected = listener
    }

    fun setOnMenuExpanded(listener: () -> Unit) {
        onMenuExpanded = listener
    }

    fun setOnMenuCollapsed(listener: () -> Unit) {
        onMenuCollapsed = listener
    }

    private fun onItemClicked(itemView: HorizontalMenuItemView) {
        if (itemView.isSelected && onItemDeselected != null) {
            markSelected(itemView, false)
            onItemDeselected?.invoke(itemView)
        } else {
            clearSelection()
            markSelected(itemView, true)
            onItemSelected?.invoke(itemView)
        }
    }

    private fun markSelected(itemView: View, selected: Boolean) {
        itemView.isSelected = selected
        itemView.setBackgroundColor(if (selected) context.getColor(R.color.views_selected) else 0)
    }

    private fun setExpanded(expand: Boolean) {
        expanded = expand
        showExpanded()
        if (expand) onMenuExpanded?.invoke() else onMenuCollapsed?.invoke()
    }

    private fun showExpanded() {
        val canExpand = menuItems.size > VISIBLE_ITEMS
        moreRow.visibility = if (canExpand && expanded) View.VISIBLE else View.GONE
        moreLink.setText(UiHelpers.getLanguageStringValue(if (expanded) "views_menu_less" else "views_menu_more"))
    }

    private companion object {
        const val VISIBLE_ITEMS = 4
    }
}
