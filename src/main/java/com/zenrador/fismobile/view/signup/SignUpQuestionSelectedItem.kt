/*
 * Shows the security question chosen in a sign-up question's spinner, above the answer field.
 */
package com.zenrador.fismobile.view.signup

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

class SignUpQuestionSelectedItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextView(context, attrs)
