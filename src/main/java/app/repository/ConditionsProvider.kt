/*
 * The funding calculator's health conditions: the vendor's list, the conditions the participant and
 * the dependents chose, and (through api) their update.
 */
package app.repository

import com.zenrador.fismobile.api.model.ApiParticipantCondition
import com.zenrador.fismobile.api.service.ApiConditionsService
import com.zenrador.fismobile.repository.model.condition.VendorCondition

class ConditionsProvider(val api: ApiConditionsService) {

    suspend fun getVendorConditions(languageCode: String): List<VendorCondition> = api.getVendorConditions(languageCode)

    suspend fun getConditions(): List<ApiParticipantCondition> = api.getConditions()
}
