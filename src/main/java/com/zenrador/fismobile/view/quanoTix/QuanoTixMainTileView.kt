/*
 * The main tile of a care provider's details, from the view_find_care_main_tile layout. Tapping one
 * of the provider's phone numbers reports it to onPhoneClicked.
 */
package com.zenrador.fismobile.view.quanoTix

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.quanotix.PhonesAdapter
import app.quanotix.QuanoTixMainPhoneHandler
import com.igoe.fismobile.R
import functions.Callback2

class QuanoTixMainTileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    var onPhoneClicked: Callback2<String, Unit>? = null

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.view_find_care_main_tile, this, true)
        @Suppress("UNCHECKED_CAST")
        val onPhone = QuanoTixMainPhoneHandler(this) as Callback2<String, Unit>
        findViewById<RecyclerView>(R.id.phones_list).adapter = PhonesAdapter(onPhone)
    }
}
