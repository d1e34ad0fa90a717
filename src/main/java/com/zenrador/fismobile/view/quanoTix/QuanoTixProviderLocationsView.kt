/*
 * The list of a care provider's locations, one row per location with its address, its phone
 * numbers and a directions link (app.quanotix.LocationsAdapter). A tapped directions link reports
 * its location to onLocationClicked and a tapped number reports it to onPhoneClicked.
 */
package com.zenrador.fismobile.view.quanoTix

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.quanotix.LocationClickHandler
import app.quanotix.LocationPhoneHandler
import app.quanotix.LocationsAdapter
import com.zenrador.fismobile.repository.model.provider.Location
import functions.Callback2

class QuanoTixProviderLocationsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    var onLocationClicked: Callback2<Location, Unit>? = null

    var onPhoneClicked: Callback2<String, Unit>? = null

    init {
        layoutManager = LinearLayoutManager(context)
        @Suppress("UNCHECKED_CAST")
        adapter = LocationsAdapter(
            LocationClickHandler(this) as (Location?) -> Unit,
            LocationPhoneHandler(this) as (String) -> Unit
        )
    }
}
