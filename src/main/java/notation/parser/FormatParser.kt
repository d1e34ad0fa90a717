/*
 * Parses text against a normalized format, normalizing the caret string before and after
 * BaseParser runs and trimming the resulting value.
 */
package notation.parser

import format.normalizeFormat
import mask.CaretString
import mask.CustomNotation

class FormatParser(format: String, customNotations: List<CustomNotation>) : BaseParser(format.normalizeFormat(), customNotations) {

    override fun parse(text: CaretString) = super.parse(text.normalized()).let {
        it.copy(caretString = it.caretString.normalized(), value = it.value.trim())
    }

    /**
     * Reading goes through a NotationScanner, a CaretReader subtype.
     */
    override fun newScanner(text: CaretString): CaretReader = NotationScanner(text)

    companion object {
        val cache = HashMap<Any, Any>()
    }
}
