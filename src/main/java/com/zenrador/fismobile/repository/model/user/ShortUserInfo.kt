/*
 * The short user record the server returns at sign-in: ids, partner ids, languages, access rights
 * and the investment solution of each account.
 */
package com.zenrador.fismobile.repository.model.user

import com.zenrador.fismobile.api.model.ApiInvestmentSolutionState

data class ShortUserInfo(
    val employeeId: String?,
    val employerId: String?,
    val innoPartnerIds: List<Long>?,
    val languagePreference: String?,
    val supportedLanguagePreference: List<String>?,
    val allowChangeDefaultLanguage: Boolean?,
    val participantAccessRights: Long?,
    val tpaId: String?,
    val userId: String?,
    val smartAccountId: String?,
    val investmentSolutionStates: List<ApiInvestmentSolutionState>?,
)
