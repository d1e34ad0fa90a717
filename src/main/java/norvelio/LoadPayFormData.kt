/*
 * Starts four service calls in the caller's coroutine scope, each with its own generated request
 * id, then waits for all four results. It picks the first returned account whose name and number
 * match the employee's bank name and last digits. It stores that account in the view model's pay
 * amount and returns it with the account activity and the quoted overpayment text.
 */
package norvelio

import app.util2.RequestIdGenerator
import com.zenrador.fismobile.repository.model.payment.BankAccount
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Fetches the four API results for [viewModel] in parallel, then stores the bank account
 * matching the employee's bank details in the view model's pay amount.
 */
internal suspend fun CoroutineScope.loadPayFormData(
    viewModel: NorveLioViewModel,
    userInfo: UserInfo,
): NorveLioViewModel.RepaymentPayFormModel {
    // async starts each call at once, so the four requests run at the same time; the awaits below
    // only set the order in which results are read.
    val employeePromise = async {
        viewModel.employeeService.getEmployee(
            RequestIdGenerator.generate(),
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
            true,
        )
    }
    val employeeAitsPromise = async {
        viewModel.repaymentProvider.getAccounts(
            RequestIdGenerator.generate(),
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
        )
    }
    val accountActivityPromise = async {
        viewModel.accountActivityRepository.getAccountActivity(
            RequestIdGenerator.generate(),
            userInfo,
            true,
            true,
        )
    }
    val avoidOverpaymentPromise = async {
        viewModel.repaymentProvider.service.avoidOverpaymentText(
            RequestIdGenerator.generate(),
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
        )
    }
    val employee = employeePromise.await()
    val employeeAits = employeeAitsPromise.await()
    val accountActivity = accountActivityPromise.await()
    val avoidOverpaymentTextRaw = avoidOverpaymentPromise.await()
    // Null raw text stays null; otherwise raw text Pay less becomes "Pay less", wrapped in
    // double-quote characters.
    var avoidOverpaymentText: String? =null
    if(avoidOverpaymentTextRaw != null) {
        val twoQuotes = "\""
        avoidOverpaymentText = twoQuotes + avoidOverpaymentTextRaw + twoQuotes
    }
    // Both name and number must be equal; with an empty list or no match, bankAccount is null and
    // the pay amount's account is set to null.
    val rejectedBankAccount = employeeAits.firstOrNull {
        it.bankAccountName == employee.bankName && it.bankAccountNumber == employee.bankAccountNumberLastDigits
    }
    val bankAccount = rejectedBankAccount?.let {
        BankAccount(it.bankAccountKey, it.bankAccountName, it.bankAccountNumber)
    }
    // The assignment comes before the notify, so observers read the new account.
    viewModel.payAmount.run {
        this.bankAccount = bankAccount
        // data-binding id of the changed property
        notifyPropertyChanged(17)
    }
    return NorveLioViewModel.RepaymentPayFormModel(
        bankAccount,
        accountActivity,
        avoidOverpaymentText
    )
}
