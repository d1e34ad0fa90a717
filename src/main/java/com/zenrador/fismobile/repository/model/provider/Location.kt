/*
 * A place where a provider practises (or a pharmacy): name, coordinates, address, links, distance
 * from the user, rating, phone numbers and the procedures offered there.
 */
package com.zenrador.fismobile.repository.model.provider

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Location(
    val uuid: String,
    val name: String,
    val latitude: Double,
    val longitude: Double,
    val address: String,
    val addressDetail: AddressDetail?,
    val googleMapsLink: String?,
    val distance: Double,
    val locationTypes: List<String>?,
    val rating: Double,
    val locationUrl: String?,
    val phoneNumbers: List<LocationPhoneNumber>,
    val procedures: List<LocationProcedure>,
) : Parcelable
