/*
 * Carries one pending transfer's dates, amounts and identifiers as plain data with no logic; every
 * field may be null except the employer deposit amount.
 */
package com.zenrador.fismobile.api.model

import java.util.Date

data class ApiPendingTransferResponse(
    val CardholderDisplay: Boolean?,
    val DateAvailableInInvestmentAccount: Date?,
    val DateRequested: Date?,
    val DisplayDte: String?,
    val DpstTypeCde: Int?,
    val EmpeDepositAmount: Double?,
    val EmployeeId: String?,
    val EmprDepositAmount: Double,
    val EmprId: String?,
    val FlexAcctId: String?,
    val TotalDepositAmount: Double?,
    val TpaId: String?,
) {
}
