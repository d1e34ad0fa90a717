/*
 * The language mark of the side menu header: shows the code of the user's language (EN, ES, FR)
 * in capitals.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.util.Locale

class LanguageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    fun setImage(languageCode: String) {
        text = languageCode.uppercase(Locale.ROOT)
    }
}
