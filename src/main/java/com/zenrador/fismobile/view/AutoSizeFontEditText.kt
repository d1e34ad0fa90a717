/*
 * A text input whose font gets smaller when its text is too wide for the field, down to half the
 * size set in the layout, and grows back as the text gets shorter.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.EditText

class AutoSizeFontEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : EditText(context, attrs, defStyleAttr) {

    private val maxTextSize = textSize

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        fitText()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        fitText()
    }

    private fun fitText() {
        // maxTextSize is still 0 while the superclass constructor sets the first text.
        if (maxTextSize <= 0f) return
        val available = width - totalPaddingLeft - totalPaddingRight
        if (available <= 0) return
        val shown = transformationMethod?.getTransformation(text, this) ?: text
        val current = textSize
        var size = maxTextSize
        paint.textSize = size
        while (size > maxTextSize / 2 && paint.measureText(shown, 0, shown.length) > available) {
            size -= 1f
            paint.textSize = size
        }
        paint.textSize = current
        if (size != current) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        }
    }
}
