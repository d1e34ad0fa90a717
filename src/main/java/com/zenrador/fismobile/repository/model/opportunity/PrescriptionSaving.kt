/*
 * An opportunity to save on a prescription: how, at which pharmacy, the generic drug and the new
 * price.
 */
package com.zenrador.fismobile.repository.model.opportunity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PrescriptionSaving(
    val savingOption: PrescriptionSavingOption?,
    val newPharmacy: PrescriptionPharmacy?,
    val genericDrug: String?,
    val newPrice: Double?,
) : Parcelable
