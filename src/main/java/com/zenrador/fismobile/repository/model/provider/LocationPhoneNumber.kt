/*
 * A phone number of a provider location, with a note on what it is for.
 */
package com.zenrador.fismobile.repository.model.provider

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocationPhoneNumber(
    val phone: String,
    val details: String,
) : Parcelable
