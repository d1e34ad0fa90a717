/*
 * A spinner that reports every choice, also when the user picks the item that is already
 * selected; a plain Spinner stays silent then.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.util.AttributeSet
import android.widget.Spinner

class AlwaysSelectableSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Spinner(context, attrs) {

    override fun setSelection(position: Int) {
        val same = position == selectedItemPosition
        super.setSelection(position)
        if (same) {
            onItemSelectedListener?.onItemSelected(this, selectedView, position, selectedItemId)
        }
    }

    override fun setSelection(position: Int, animate: Boolean) {
        val same = position == selectedItemPosition
        super.setSelection(position, animate)
        if (same) {
            onItemSelectedListener?.onItemSelected(this, selectedView, position, selectedItemId)
        }
    }
}
