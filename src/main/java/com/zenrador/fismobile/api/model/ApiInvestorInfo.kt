/*
 * Links an investor id to an investment account's flex key, the only field that can be reassigned
 * after construction.
 */
package com.zenrador.fismobile.api.model

data class ApiInvestorInfo(
    var WCAInvestmentAccountAttributesFlexAccountKey: String,
    val InvestorId: String
)
