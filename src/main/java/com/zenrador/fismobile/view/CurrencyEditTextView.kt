/*
 * An amount input in dollars. Digits typed fill the amount from the cents up, so typing 1, 2, 5
 * shows $0.01, $0.12 and then $1.25; value is the amount as a number and setting it rewrites the
 * text.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import java.text.NumberFormat
import java.util.Locale

class CurrencyEditTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : EditText(context, attrs) {

    private val format = NumberFormat.getCurrencyInstance(Locale.US)
    private var formatting = false

    var value: Double = 0.0
        set(amount) {
            field = amount
            val text = format.format(amount)
            if (text != getText()?.toString()) {
                formatting = true
                setText(text)
                setSelection(text.length)
                formatting = false
            }
        }

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (formatting) return
                val digits = s?.filter { it.isDigit() }?.toString().orEmpty()
                value = if (digits.isEmpty()) 0.0 else digits.toBigDecimal().movePointLeft(2).toDouble()
            }
        })
    }
}
