/*
 * What the server adds to a transaction's details: how and when it was paid out, the merchant and
 * the receipts uploaded for it.
 */
package com.zenrador.fismobile.repository.model.transaction

import java.util.Date

data class TransactionAdditionalInfo(
    val payoutMethod: String?,
    val reimbDate: Date?,
    val paymentId: String?,
    val checkTraceNum: String?,
    val isPayProvider: Boolean?,
    val merchantName: String?,
    val scc: String?,
    val receiptsInfo: List<ReceiptInfo>?,
)
