/*
 * One entry of a participant's account activity (a claim, card transaction, expense, deposit,
 * HSA transaction or bill payment) with the details the activity screens show for it.
 */
package com.zenrador.fismobile.repository.model.accountactivity

import android.os.Parcelable
import com.zenrador.fismobile.repository.model.transaction.HsaBillPayInfo
import com.zenrador.fismobile.repository.model.transaction.HsaTransactionDetail
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountActivityItem(
    val _transactionKey: Long,
    val seqNumber: Int,
    val setlSeqNum: Int?,
    val type: AccountActivityItemType,
    val typeDesc: String?,
    val status: AccountActivityStatus,
    val statusDescription: String?,
    val claimId: String?,
    val expenseKey: Long,
    val description: String?,
    val customDescription: String?,
    val providerName: String?,
    val renderingProvider: String?,
    val claimant: String?,
    val checkNumber: String?,
    val trackingNum: String?,
    val patientAccountNum: String?,
    val serviceCode: String?,
    val serviceCodeDescription: String?,
    val ilaCategoryDescriptions: String?,
    val transactionDate: Date?,
    val settlementDate: Date?,
    val serviceStartDate: Date?,
    val serviceEndDate: Date?,
    val sortedDisplayDate: Date?,
    val txnOverDistAmt: Double,
    val amounts: Amounts,
    val reasons: Reasons,
    val accounts: List<AccountActivityItemAccount>,
    val adjudicationDetails: AdjudicationDetails?,
    val depositDetails: DepositDetails?,
    val transactionDetails: AccountActivityTransactionDetails?,
    val expenseDetails: List<ExpenseDetails>?,
    val reimbursementDetails: List<ReimbursementDetails>?,
    val taxData: AccountActivityTaxData?,
    val hsaTransactionDetail: HsaTransactionDetail?,
    val hsaBillPayInfo: HsaBillPayInfo?,
    val isActionRequired: Boolean,
    val attachReceiptAvailable: Boolean,
    val isMarkAsPaidAvailable: Boolean,
    val canBeReimbursedWithClaim: Boolean,
) : Parcelable {

    // The amounts of a claim or transaction.
    @Parcelize
    data class Amounts(
        val total: Double,
        val responsibility: Double,
        val balanceDue: Double,
        val billed: Double?,
        val allowed: Double?,
        val covered: Double?,
        val outOfPocket: Double?,
        val offset: Double?,
        val accountsPaid: Double?,
        val remainingResponsibility: Double?,
    ) : Parcelable

    // Why a claim was denied, excluded or pended, where it was.
    @Parcelize
    data class Reasons(
        val denial: String?,
        val excluded: String?,
        val pended: String?,
    ) : Parcelable

    val isFxClaim: Boolean
        get() = type == AccountActivityItemType.FX_CLAIM

    val isTcClaim: Boolean
        get() = type == AccountActivityItemType.TC_CLAIM

    val isMemberExpense: Boolean
        get() = type == AccountActivityItemType.MEMBER_EXPENSE

    // Only an item that still needs action can be marked ineligible, as on the details screen.
    val isMarkAsInEligibleAvailable: Boolean
        get() = isActionRequired

    val hasExpenseDetails: Boolean
        get() = !expenseDetails.isNullOrEmpty()
}
