/*
 * The participant as the drug savings partner keeps them, through the participant service:
 * changes to the participant record (callers name the same change updateParticipant,
 * saveParticipant and markJalleTecUsed) and the partner's links. The onboarding steps are read
 * through api.
 */
package app.repository

import com.zenrador.fismobile.api.service.ApiParticipantService
import com.zenrador.fismobile.repository.model.drugs.DrugParticipant

class ParticipantProvider(val api: ApiParticipantService) {

    suspend fun updateParticipant(participant: DrugParticipant): DrugParticipant = api.updateParticipant(participant)

    suspend fun saveParticipant(participant: DrugParticipant): DrugParticipant = updateParticipant(participant)

    suspend fun markJalleTecUsed(participant: DrugParticipant): DrugParticipant = updateParticipant(participant)

    suspend fun getHsaUrl(languageCode: String, requestId: String?): String = api.getHsaUrl(languageCode, requestId)

    suspend fun getUrl(languageCode: String, requestId: String?): String = api.getUrl(languageCode, requestId)
}
