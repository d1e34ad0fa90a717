/*
 * The drug savings partner's summary of the signed-in user: the partner's participant id and the
 * participant record (Rx card and the flags of the features used).
 */
package com.zenrador.fismobile.repository.model.drugs

data class DrugSummaryResponse(
    val xParticipantId: String?,
    val response: DrugParticipant?,
)
