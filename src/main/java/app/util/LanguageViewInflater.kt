/*
 * The theme's view inflater: a text, button, choice or field whose layout gives its words as a
 * string resource shows the server's language table entry of that name (UiHelpers.
 * getLanguageStringValue), as the screens' bindings do; a name the table lacks keeps the resource.
 */
package app.util

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.google.android.material.theme.MaterialComponentsViewInflater

class LanguageViewInflater : MaterialComponentsViewInflater() {

    override fun createTextView(context: Context, attrs: AttributeSet?) = super.createTextView(context, attrs).withWords(attrs)

    override fun createButton(context: Context, attrs: AttributeSet) = super.createButton(context, attrs).withWords(attrs)

    override fun createCheckBox(context: Context, attrs: AttributeSet?) = super.createCheckBox(context, attrs).withWords(attrs)

    override fun createRadioButton(context: Context, attrs: AttributeSet?) = super.createRadioButton(context, attrs).withWords(attrs)

    override fun createEditText(context: Context, attrs: AttributeSet?) = super.createEditText(context, attrs).withWords(attrs)

    private fun <T : TextView> T.withWords(attrs: AttributeSet?): T {
        tableText(attrs, "text")?.let { text = it }
        tableText(attrs, "hint")?.let { hint = it }
        return this
    }

    private fun TextView.tableText(attrs: AttributeSet?, attribute: String): String? {
        val id = attrs?.getAttributeResourceValue(ANDROID, attribute, 0) ?: 0
        if (id == 0 || resources.getResourceTypeName(id) != "string") return null
        return UiHelpers.getLanguageStringValue(resources.getResourceEntryName(id)).ifEmpty { null }
    }

    private companion object {
        const val ANDROID = "http://schemas.android.com/apk/res/android"
    }
}
