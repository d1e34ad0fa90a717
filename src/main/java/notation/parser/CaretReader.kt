/*
 * Walks a CaretString's text character by character from a mutable position, with hasNext saying
 * whether that position is still within the caret.
 */
package notation.parser

import mask.CaretString

open class CaretReader(val caretString: CaretString) {

    var position: Int = 0

    open fun hasNext(): Boolean = when (caretString.anchor) {
        is CaretString.CaretAnchor.CaretStart -> position < caretString.index
        is CaretString.CaretAnchor.CaretEnd -> {
            // An end anchor reads through the caret itself, so with index 3 positions 0 to 3 are
            // allowed, while a start anchor allows only 0 to 2.
            if (position > caretString.index && !(position == 0 && caretString.index == 0)) {
                false
            } else {
                true
            }
        }
    }

    //returns next char and increase position if possible, otherwise null
    fun nextChar() = if (position < (caretString.value.length)) {
        caretString.value.toCharArray()[position++]
    } else null
}
