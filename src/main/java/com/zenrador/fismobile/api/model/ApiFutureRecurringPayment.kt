/*
 * A scheduled or recurring payment as the server sends it. Only the employer, participant and TPA
 * ids may be missing; frequencyTypeCode and type are numeric codes.
 */
package com.zenrador.fismobile.api.model

import java.util.Date

data class ApiFutureRecurringPayment(
    val acctTypeCode: Int,
    val acctTypeDesc: String,
    val claimant: String,
    val claimKey: Int,
    val employerId: String?,
    val endDate: Date,
    val frequencyTypeCode: Int,
    val nextRunDate: Date,
    val participantId: String?,
    val payee: String,
    val remainingNumRecurrences: Int,
    val SCC: String,
    val startDate: Date,
    val taskScheduleKey: Int,
    val totalNumRecurrences: Int,
    val tpaId: String?,
    val txnAmt: Double,
    val type: Int
)
