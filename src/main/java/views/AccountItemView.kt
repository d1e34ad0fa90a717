/*
 * The account card as a row of an account list.
 */
package views

import android.content.Context
import android.util.AttributeSet

class AccountItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AccountCardView(context, attrs)
