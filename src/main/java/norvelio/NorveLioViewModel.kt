/*
 * Holds the state of a repayment flow: the balance due, the pay amount with its mode and selected
 * transactions, and observable sources for texts, history and the pay form. The top-level load
 * functions in this package extend this view model and read repaymentProvider and payAmount from
 * it. submitRepayment chooses between paying selected transactions or paying an amount from
 * payAmount's mode, and runs through refreshTrigger.
 */
package norvelio

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import app.login.FeatureChecker
import app.repository.EmployeeRepository
import app.repository.RepaymentProvider
import app.viewmodel.user.KoinBaseViewModel
import app.util2.RangeValidator
import app.util2.ValidatedField
import app.util2.RequestIdGenerator
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem
import com.zenrador.fismobile.repository.model.payment.BankAccount
import com.zenrador.fismobile.repository.model.repayment.BalanceAlert
import com.zenrador.fismobile.repository.model.repayment.RepaymentHistory
import com.zenrador.fismobile.repository.model.user.UserInfo
import ii.o_2
import repository.continuations.AccountActivityRepository

class NorveLioViewModel(
    val repaymentProvider: RepaymentProvider,
    val employeeService: EmployeeRepository,
    val accountActivityRepository: AccountActivityRepository,
    val participant: FeatureChecker
) : KoinBaseViewModel() {
    /**
     * Written by loadBalanceAlert from the fetched alert, and stays 0.0 until then.
     */
    var balanceDue: Double = 0.0

    /**
     * Its fullAmount is fixed when built and is the upper bound of partAmounts, so a different
     * balance needs a new PayAmount.
     */
    var payAmount = PayAmount(0.0)
    // set when the payment started from buy-and-save: the success screen then returns to account activity
    var isFromBuyAndSave = false

    val authText = createSource<String>()
    val confirmationText = createSource<String>()
    val avoidOverpaymentText = createSource<String>()

    /**
     * Any exception from the fetch yields an empty list, so callers cannot tell a failure from an
     * empty history.
     */
    suspend fun loadRepaymentHistory(info: UserInfo): List<RepaymentHistory> {
        return try {
            repaymentProvider.fetchHistory(
                RequestIdGenerator.generate(),
                info.tpaId,
                info.employerId,
                info.employeeId
            )
        } catch (ex: Exception) {
            emptyList()
        }
    }

    // Removes the double quotes the server wraps around the text
    fun String.unquote(): String = o_2.x0("\"", o_2.w0("\"", this))

    val balanceAlert = createTargetStore<BalanceAlert>()
    val refreshTrigger = createSource<Unit>()
    val repaymentHistory = createSource<List<RepaymentHistory>>()

    val payFormModel = createTargetStore<RepaymentPayFormModel>()

    /**
     * Sends the repayment of payAmount: the selected transactions in transaction mode, otherwise
     * the amount. The outcome arrives through refreshTrigger.
     */
    fun submitRepayment() {
        refreshTrigger.loadInScopeWithUser(viewModelScope) { userInfo, _ ->
            if (payAmount.mode == AmountMode.TRANSACTION) submitByTransactions(userInfo) else submitByAmount(userInfo)
        }
    }

    data class RepaymentPayFormModel(
            val bankAccount: BankAccount?,
            val accountActivity: List<AccountActivityItem>,
            val avoidOverpaymentText: String?
    )


    class AccountActivitySelection : BaseObservable() {
        val pageSize = 10
        val countState = ObservableInt(0)

        var items = listOf<AccountActivityItem>()

        private val selected = hashSetOf<AccountActivityItem>()
        /**
         * Exposes the same set object, not a copy, so it reflects later setSelected calls.
         */
        val selectedItems: HashSet<AccountActivityItem> = selected

        fun setSelected(item: AccountActivityItem, checked: Boolean) {
            // The lock keeps each change and its count update together, so countState matches the
            // set size.
            synchronized(this) {
                if (checked) {
                    selected.add(item)
                } else {
                    selected.remove(item)
                }
                countState.set(selected.size)
            }
        }
    }

    class PayAmount(val fullAmount: Double) : BaseObservable() {

        val selection = AccountActivitySelection()

        var amount = 0.0
        var bankAccount: BankAccount? = null
        /**
         * Defaults to PART, so computeAmount reads partAmounts until the mode is changed.
         */
        var mode = AmountMode.PART

        /**
         * Validated with a RangeValidator built from 0.01 and fullAmount, and starts at 0.0.
         */
        val partAmounts = ValidatedField<Double>(arrayListOf(RangeValidator(0.01, false, fullAmount)), 0.0)

        fun computeAmount(): Double {
            return when (mode) {
                AmountMode.FULL -> fullAmount
                // Sums balanceDue over the selected items; for example, selections of 10.0 and
                // 15.5 give 25.5, and no selection gives 0.0.
                AmountMode.TRANSACTION -> selection.selectedItems.asSequence().map { it.amounts.balanceDue }.sum()
                AmountMode.PART -> partAmounts.getValueOrDefault(0.0)
            }
        }
    }

    enum class AmountMode {
        PART,
        FULL,
        TRANSACTION
    }

}
