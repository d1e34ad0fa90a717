/*
 * A section of the account details: a title, an optional subtitle, the section's rows and a
 * divider line under them. Views added to the section, in code or in a layout, go into
 * contentLayout, and removeAllViews empties it while keeping the heading.
 */
package com.zenrador.fismobile.view.account

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.igoe.fismobile.R

class TitledSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val titleView = TextView(context)
    private val subTitleView = TextView(context)
    private val divider = View(context)

    /**
     * Null only while the superclass constructor runs.
     */
    var contentLayout: LinearLayout? = null
        private set

    init {
        orientation = VERTICAL
        titleView.setTypeface(titleView.typeface, Typeface.BOLD)
        titleView.visibility = View.GONE
        subTitleView.visibility = View.GONE
        divider.setBackgroundColor(context.getColor(R.color.views_divider))
        val content = LinearLayout(context)
        content.orientation = VERTICAL

        super.addView(titleView, -1, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        super.addView(subTitleView, -1, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        super.addView(content, -1, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        super.addView(divider, -1, LayoutParams(LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(R.dimen.views_divider_height)))
        contentLayout = content
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        val content = contentLayout
        if (content == null) {
            super.addView(child, index, params)
        } else {
            content.addView(child, index, params)
        }
    }

    override fun removeAllViews() {
        contentLayout?.removeAllViews() ?: super.removeAllViews()
    }

    fun setTitle(title: String?) {
        titleView.text = title
        titleView.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setSubTitle(subTitle: String?) {
        subTitleView.text = subTitle
        subTitleView.visibility = if (subTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setDivider(visible: Boolean) {
        divider.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
