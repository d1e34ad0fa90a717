/*
 * The data partner of an account, with the trust plan and the dates the trust account was opened
 * and took effect; the dates stay null while no trust account is open.
 */
package com.zenrador.fismobile.api.model

import java.util.Date

data class ApiDataPartnerIDResponse(
    val dataPartnerId: String?,
    val trustPlanId: String?,
    val trustAcctOpenDate: Date?,
    val trustEffectiveDate: Date?
)
