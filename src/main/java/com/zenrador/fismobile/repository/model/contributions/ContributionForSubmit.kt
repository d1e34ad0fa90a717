/*
 * A contribution to an account as it is submitted: the amount, the dates (yyyyMMdd strings and
 * the chosen day), the account it goes to, the outside bank account it is drawn from and its tax
 * year.
 */
package com.zenrador.fismobile.repository.model.contributions

import com.zenrador.fismobile.repository.model.account.ExternalBankAccountInfo
import java.util.Date

data class ContributionForSubmit(
    val amountAllocated: Double,
    val amountRemaining: Double,
    val deferredInstructionDate: String,
    val effectiveDate: String,
    val contributionDate: Date?,
    val withdrawalAccount: ExternalBankAccountInfo?,
    val extBankAcctKey: Long,
    val flexAcctKey: Long,
    val paymentType: Int,
    val taxYear: Int,
    val transId: String?,
)
