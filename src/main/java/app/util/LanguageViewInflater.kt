/*
 * The theme's view inflater: a text, button, choice or field whose layout gives its words as a
 * string resource shows the server's language table entry of that name (UiHelpers.
 * getLanguageStringValue), as the screens' bindings do; a name the table lacks keeps the resource.
 * Custom views' text attributes (tableString) and menus' item titles (useTableTitles) do the same.
 */
package app.util

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.Menu
import android.widget.TextView
import com.google.android.material.theme.MaterialComponentsViewInflater
import org.xmlpull.v1.XmlPullParser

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

    private fun TextView.tableText(attrs: AttributeSet?, attribute: String): String? =
        resources.tableWords(attrs?.getAttributeResourceValue(ANDROID, attribute, 0) ?: 0).ifEmpty { null }
}

private const val ANDROID = "http://schemas.android.com/apk/res/android"

/** The table's entry named like the string resource id; "" for no string resource or a name the table lacks. */
private fun Resources.tableWords(id: Int): String =
    if (id == 0 || getResourceTypeName(id) != "string") "" else UiHelpers.getLanguageStringValue(getResourceEntryName(id))

/** The table's entry named like the string resource that the attribute at index names, else its text. */
fun TypedArray.tableString(index: Int): String? = resources.tableWords(getResourceId(index, 0)).ifEmpty { getString(index) }

/** Titles each item that the menu resource menuRes titles with a string resource by the table's entry of that name. */
fun Menu.useTableTitles(resources: Resources, menuRes: Int) = resources.getXml(menuRes).use { parser ->
    while (parser.next() != XmlPullParser.END_DOCUMENT) {
        if (parser.eventType != XmlPullParser.START_TAG) continue
        val words = resources.tableWords(parser.getAttributeResourceValue(ANDROID, "title", 0))
        if (words.isNotEmpty()) findItem(parser.getAttributeResourceValue(ANDROID, "id", 0))?.title = words
    }
}
