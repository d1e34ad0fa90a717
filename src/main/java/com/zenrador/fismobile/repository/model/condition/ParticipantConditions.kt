/*
 * Turns the participant's and the dependents' conditions into what the server takes.
 */
package com.zenrador.fismobile.repository.model.condition

import com.zenrador.fismobile.api.model.ApiParticipantCondition

fun toApiParticipantCondition(condition: VendorCondition, participantId: String, vendor: String?) =
    ApiParticipantCondition(participantId, null, condition.conditionId, vendor)

fun toApiParticipantCondition(condition: DependentCondition) =
    ApiParticipantCondition(null, condition.dependentId, condition.conditionId, null)
