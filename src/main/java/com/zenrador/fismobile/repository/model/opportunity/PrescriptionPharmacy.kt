/*
 * A pharmacy suggested for a prescription: phone and coordinates.
 */
package com.zenrador.fismobile.repository.model.opportunity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PrescriptionPharmacy(
    val phone: String?,
    val latitude: Double?,
    val longitude: Double?,
) : Parcelable
