/*
 * A prescription of the participant: the drug, the days it lasts, its price and the pharmacy
 * chosen for it (null when none was chosen).
 */
package com.zenrador.fismobile.repository.model.drugs

import com.zenrador.fismobile.repository.model.pharmacy.Pharmacy

data class Prescription(
    val id: String,
    val drug: Drug?,
    val days: Int,
    val price: Double?,
    val pharmacy: Pharmacy? = null,
)
