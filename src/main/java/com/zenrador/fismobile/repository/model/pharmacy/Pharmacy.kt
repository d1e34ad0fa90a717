/*
 * A pharmacy: name, address, phone, distance from the user, coordinates and type.
 */
package com.zenrador.fismobile.repository.model.pharmacy

import com.zenrador.fismobile.api.model.ApiPharmacy

data class Pharmacy(
    val name: String?,
    val address1: String?,
    val address2: String?,
    val city: String?,
    val state: String?,
    val zipCode: String?,
    val phone: String?,
    val distance: Double?,
    val latitude: Double?,
    val longitude: Double?,
    val type: String?,
)

fun ApiPharmacy.toPharmacy(): Pharmacy =
    Pharmacy(Name, Address1, Address2, City, State, ZipCode, Phone, Distance, Latitude, Longitude, Type)
