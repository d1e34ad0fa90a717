/*
 * The funding calculator's health conditions: the vendor's list, and (through api) the update
 * of the conditions the participant and the dependents chose.
 */
package app.repository

import com.zenrador.fismobile.api.service.ApiConditionsService
import com.zenrador.fismobile.repository.model.condition.VendorCondition

class ConditionsProvider(val api: ApiConditionsService) {

    suspend fun getVendorConditions(languageCode: String): List<VendorCondition> = api.getVendorConditions(languageCode)
}
