/*
 * A vertical section with a heading: a title, an optional subtitle and an optional help text that
 * opens and closes when its link is tapped. The heading views are created first, so the children
 * given in a layout follow below them. Empty texts hide their views.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import app.util.UiHelpers
import app.util.tableString
import com.igoe.fismobile.R

class TitledLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val titleView = TextView(context)
    private val subtitleView = TextView(context)
    private val helpLink = TextView(context)
    private val helpView = TextView(context)
    private val errorView = TextView(context)
    private var onHelpExpanded: (() -> Unit)? = null

    init {
        orientation = VERTICAL
        val padding = resources.getDimensionPixelSize(R.dimen.views_margin)

        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
        titleView.setTypeface(titleView.typeface, Typeface.BOLD)
        titleView.setPadding(0, padding, 0, padding / 2)
        subtitleView.setPadding(0, 0, 0, padding / 2)
        helpLink.setText(UiHelpers.getLanguageStringValue("views_help_show"))
        helpLink.setTextColor(context.getColor(R.color.views_link))
        helpLink.setOnClickListener { toggleHelp() }
        helpView.setPadding(0, 0, 0, padding / 2)
        errorView.setTextColor(context.getColor(R.color.views_error))

        for (view in listOf(titleView, subtitleView, helpLink, helpView, errorView)) {
            view.visibility = View.GONE
            addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }

        val values = context.obtainStyledAttributes(attrs, R.styleable.TitledLinearLayout)
        setTitle(values.tableString(R.styleable.TitledLinearLayout_title))
        setSubtitle(values.tableString(R.styleable.TitledLinearLayout_subtitle))
        values.recycle()
    }

    fun setTitle(title: String?) {
        titleView.text = title
        titleView.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setSubtitle(subtitle: String?) {
        subtitleView.text = subtitle
        subtitleView.visibility = if (subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * The subtitle from a string resource; 0 or less removes it.
     */
    fun setSubTitle(@StringRes subtitleRes: Int) {
        setSubtitle(if (subtitleRes > 0) resources.getString(subtitleRes) else null)
    }

    /**
     * The section's error text; it stays hidden until setErrorVisible(true), like the labeled rows.
     */
    fun setError(error: String?) {
        errorView.text = error
    }

    fun setErrorVisible(visible: Boolean) {
        errorView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Gives the section a help text, reached through a link under the subtitle; the text itself
     * starts closed.
     */
    fun setHelp(help: String?) {
        helpView.text = help
        helpView.visibility = View.GONE
        helpLink.setText(UiHelpers.getLanguageStringValue("views_help_show"))
        helpLink.visibility = if (help.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * The listener runs each time the help text is opened, not when it is closed.
     */
    fun setOnHelpExpanded(listener: () -> Unit) {
        onHelpExpanded = listener
    }

    private fun toggleHelp() {
        val expand = helpView.visibility != View.VISIBLE
        helpView.visibility = if (expand) View.VISIBLE else View.GONE
        helpLink.setText(UiHelpers.getLanguageStringValue(if (expand) "views_help_hide" else "views_help_show"))
        if (expand) {
            onHelpExpanded?.invoke()
        }
    }
}
