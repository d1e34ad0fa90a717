/*
 * A prescription of the participant: the drug, the days it lasts and its price.
 */
package com.zenrador.fismobile.repository.model.drugs

data class Prescription(
    val id: String,
    val drug: Drug?,
    val days: Int,
    val price: Double?,
)
