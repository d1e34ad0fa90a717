/*
 * The result of an eligibility lookup: the product code, the item's description and the generic
 * group description where the lookup gives one.
 */
package com.zenrador.fismobile.repository.model.eligibility

data class CheckEligibilityResult(
    val status: ProductCode,
    val itemDescription: String?,
    val genericGroupDescription: String?,
)
