/*
 * A condition of the participant or of a dependent, as the server takes it.
 */
package com.zenrador.fismobile.api.model

data class ApiParticipantCondition(
    val participantId: String?,
    val dependentId: String?,
    val conditionId: String?,
    val vendor: String?,
)
