/*
 * What a drug costs at one pharmacy, as a brand or as a generic drug.
 */
package com.zenrador.fismobile.repository.model.drugs

import com.zenrador.fismobile.repository.model.pharmacy.Pharmacy

data class DrugPricing(
    val pharmacy: Pharmacy,
    val brandPrice: Double?,
    val genericPrice: Double?,
)
