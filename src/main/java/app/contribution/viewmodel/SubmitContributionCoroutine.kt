/*
 * Builds a contribution request from the view model's detailsViewModel form state and the account,
 * submits it, and returns the provider's result. The chosen date becomes an eight-digit yyyyMMdd
 * string for both the instruction and effective dates, plus a separate start-of-day value. The
 * optional withdrawal account supplies the bank fields, key and transaction id. invoke needs a
 * date to be chosen already.
 */
package app.contribution.viewmodel

import androidx.biometric.y_2
import java.text.SimpleDateFormat
import app.coroutines.DateFormats
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.ExternalBankAccountInfo
import com.zenrador.fismobile.repository.model.contributions.ContributionForSubmit
import com.zenrador.fismobile.repository.model.contributions.PendingContributionStatus
import com.zenrador.fismobile.repository.model.user.UserInfo
import java.util.Locale
import org.threeten.bp.ZoneId
import kotlinx.coroutines.sync.e_2

class SubmitContributionCoroutine(
    private val viewModel: ResourceViewModel,
    private val account: Account,
) {
    @Suppress("DEPRECATION")
    suspend fun invoke(userInfo: UserInfo) = with(viewModel.detailsViewModel) {
        val yearAmount = contributionYear

        // Locale.US keeps the digits ASCII whatever the device locale; the pattern gives year,
        // month and day with no separators, eight digits in all.
        val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.US)

        val contributionDate = contributionDate.get()
        // Precondition: a contribution date must be chosen, since a null here throws
        // NullPointerException before any request is built.
        val formattedContributionDate = dateFormat.format(e_2.r(contributionDate!!.atStartOfDay(ZoneId.systemDefault()).toInstant()))

        val selectedWithdrawalAccount = withdrawalAccount.get()
        // An unset amount is sent as 0.0, and the same value fills both the allocated and
        // remaining amounts.
        val contributionAmount = contributionAmount.value.get() ?: 0.0
        val contributionForSubmit = ContributionForSubmit(
            amountAllocated = contributionAmount,
            amountRemaining = contributionAmount,
            deferredInstructionDate = formattedContributionDate,
            effectiveDate = formattedContributionDate,
            contributionDate = this@with.contributionDate.get()?.let { date ->
                val formatter = DateFormats.dateFormat
                // Start of the day in the system time zone
                e_2.r(date.atStartOfDay(ZoneId.systemDefault()).toInstant())
            },
            withdrawalAccount = selectedWithdrawalAccount?.let {
                // Copied field by field in constructor order. With no withdrawal account selected
                // this stays null, extBankAcctKey falls back to 0L and transId is null.
                ExternalBankAccountInfo(
                    it.bankAccountStatusCdeEnumeration,
                    it.bankAcctTypeCdeEnumeration,
                    it.extBankAcctKey,
                    it.bankAccountNumber,
                    it.bankAccountName,
                    it.bankAcctNickName,
                    it.bankRoutingNumber,
                    it.dataPartnerId,
                    it.confirmDte,
                    it.tpaId,
                )
            },
            extBankAcctKey = selectedWithdrawalAccount?.extBankAcctKey?.toLong() ?: 0L,
            flexAcctKey = this@SubmitContributionCoroutine.account.flexKey,
            paymentType = PendingContributionStatus.PENDING.v,
            taxYear = yearAmount.value,
            transId = selectedWithdrawalAccount?.tpaId,
        )
        y_2.k(userInfo, "Sending request")
        // This is the last expression of the with block, so whatever submitContribution returns is
        // invoke's result.
        viewModel.contributionsProvider.submitContribution(
            accountPan = userInfo.pan,
            tpaId = userInfo.tpaId,
            employerId = userInfo.employerId,
            employeeId = userInfo.employeeId,
            bodyObj = contributionForSubmit,
        )
    }
}
