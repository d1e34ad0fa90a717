/*
 * A phone number input. It takes digits only and shows them in the US form (555) 123-4567 as they
 * are typed; the text it holds is the formatted number.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.InputType
import android.util.AttributeSet
import android.widget.EditText

class PhoneNumberEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : EditText(context, attrs) {

    init {
        inputType = InputType.TYPE_CLASS_PHONE
        addTextChangedListener(PhoneNumberFormattingTextWatcher("US"))
    }
}
