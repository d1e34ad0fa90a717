/*
 * The insurance plan the participant chose, with its carrier.
 */
package com.zenrador.fismobile.repository.model.quanotix

data class ParticipantInsurance(
    val uuid: String?,
    val details: InsuranceCarrier?,
)
