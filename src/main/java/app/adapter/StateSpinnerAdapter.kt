/*
 * The US states for a state spinner: each entry of the states array is "code|name", and the
 * spinner shows the name.
 */
package app.adapter

import android.R.layout.simple_spinner_dropdown_item
import android.R.layout.simple_spinner_item
import android.content.Context
import android.widget.ArrayAdapter
import com.igoe.fismobile.R

class StateSpinnerAdapter(context: Context) : ArrayAdapter<String>(
    context,
    simple_spinner_item,
    context.resources.getStringArray(R.array.states).map { it.split("|").getOrElse(1) { _ -> it } }
) {
    init {
        setDropDownViewResource(simple_spinner_dropdown_item)
    }
}
