/*
 * A scheduled or recurring payment from an account: whom it pays, how much, how often, when it
 * runs next and how many runs remain. taskScheduleKey identifies it for cancelling.
 */
package com.zenrador.fismobile.repository.model.payment

import java.util.Date

data class FutureRecurringPayment(
    val acctTypeCode: Int?,
    val acctTypeDesc: String?,
    val claimant: String?,
    val claimKey: Long?,
    val employerId: String,
    val endDate: Date?,
    val frequencyType: FrequencyType,
    val nextRunDate: Date?,
    val participantId: String,
    val payee: String?,
    val remainingNumRecurrences: Int?,
    val SCC: String?,
    val startDate: Date?,
    val taskScheduleKey: Long?,
    val totalNumRecurrences: Int?,
    val tpaId: String,
    val txnAmt: Double?,
    val type: RecurringClaimType,
)
