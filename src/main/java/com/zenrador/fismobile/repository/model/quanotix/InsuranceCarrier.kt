/*
 * An insurance carrier or plan the participant can pick, by display name.
 */
package com.zenrador.fismobile.repository.model.quanotix

data class InsuranceCarrier(
    val uuid: String?,
    val displayName: String?,
)
