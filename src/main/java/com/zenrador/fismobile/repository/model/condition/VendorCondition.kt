/*
 * A health condition the benefits vendor knows, by id and display name.
 */
package com.zenrador.fismobile.repository.model.condition

data class VendorCondition(
    val conditionId: String?,
    val displayName: String?,
)
