/*
 * Works out which balances, titles and labels the account screens show for a benefit account,
 * based on its type flags (HSA, VEBA, commuter, dormant, HSA advance). getAvailableBalance and
 * getSpendingBalance give the two ends of the range that balanceRange pairs, and getTotalBalance
 * gives the headline value. Labels come from the account's displayable fields through
 * findDisplayableField, or from UiHelpers language strings. Several results read the current
 * year's entry of contributionSummary, so they are null when that year has no entry. The one-line
 * top-level functions near the end restate the extensions as functions taking an Account.
 */
package app.account

import androidx.biometric.y_2
import app.util.UiHelpers
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.AccountsFilterType
import com.zenrador.fismobile.repository.model.account.BalanceInfo
import com.zenrador.fismobile.repository.model.account.DisplayableField
import com.zenrador.fismobile.repository.model.account.DisplayableFields
import com.zenrador.fismobile.repository.model.account.ExternalBankAccountInfo
import com.zenrador.fismobile.repository.model.account.PlanOptions2Flags
import com.zenrador.fismobile.repository.model.contribution.ContributionByYear
import com.google.gson.internal.a_2
import com.igoe.fismobile.R
import com.zenrador.fismobile.SmartHsaApplication
import org.threeten.bp.LocalDate as CalendarDay
import format.formatCurrency
import java.math.BigDecimal

fun Account.shouldShowDeadlinesChart(): Boolean {
    val showDeadline = !hideDeadlinesChartAndData && !isHSA && !isVEBA && !isCommuter
    // Plans spanning 731 days or more don't show the chart; missing dates still do
    var isShortPlan = true
    if (planStartDate != null && planEndDate != null) {
        // The gap is measured in absolute milliseconds, so reversed dates count the same, and it
        // is floored after dividing by 86,400,000 ms per day: a plan from Jan 1 to Jan 3 gives
        // 172,800,000 / 86,400,000 = 2.0.
        val numDays = a_2.L(Math.floor(Math.abs(planEndDate!!.time - planStartDate!!.time).toDouble() / (24 * 60 * 60 * 1000)))
        if (numDays >= 731) {
            isShortPlan = false
        }
    }
    return showDeadline && isShortPlan
}

/**
 * Null whenever there is no available balance. Otherwise the first value is the available amount
 * and the second is the total (HSA with advance) or the spending value, which may itself be null.
 * For example, an HSA balance of 500 with 200 advance available gives (500, 700).
 */
val Account.balanceRange: Pair<Number?, Number?>?
    get() {
        val available = getAvailableBalance() ?: return null
        return if (isHSA && isHSAAdvanceAccessible) {
            Pair(available.value, getTotalBalance().value)
        } else {
            val spendingValue = getSpendingBalance()?.value
            Pair(available.value, spendingValue)
        }
    }

/**
 * Only HSA accounts with a contribution entry for the current year have a catch-up balance; every
 * other case is null.
 */
fun Account.getCatchUpBalance(): BalanceInfo? {
    if (isHSA) {
        val contribution = getCurrentYearContribution(this)
        if (contribution != null) {
            return BalanceInfo(contribution.currYrCatchUpContribution, R.string.catchup_contribution)
        }
    }
    return null
}

/**
 * The key is the year from the device's current date, so the entry read changes on January 1.
 */
fun getCurrentYearContribution(account: Account): ContributionByYear? {
    return account.contributionSummary[CalendarDay.now().year]
}

/**
 * The name is first matched, ignoring case, against each enum entry's alternativeNames to find its
 * API name. The account's fields are then searched for either the given name or that API name,
 * also ignoring case, so an alternative spelling still finds the field stored under the API name.
 */
fun findDisplayableField(account: Account, dfName: String): DisplayableField? {
    val displayableField = DisplayableFields.values().firstOrNull { field ->
        field.alternativeNames?.any { it.equals(dfName, true) } == true
    }
    return account.displayableFields.find {
        it.originalFieldName.equals(dfName, true)
                || it.originalFieldName.equals(displayableField?.apiDfName, true)
    }
}

fun Account.getDisplayableFieldLabel(dfName: String): String? {
    return findDisplayableField(this, dfName)?.label?.toString()
}

/**
 * Only the stored name is trimmed; the argument is compared as given and case-sensitively. A null
 * list gives null.
 */
fun findFieldByOriginalName(originalFieldName: String?, fields: List<DisplayableField>?): DisplayableField? {
    return fields?.find { it.originalFieldName?.trim()?.toString() == originalFieldName }
}

/**
 * Any value other than the four listed throws IllegalArgumentException, as does the empty-message
 * lookup below.
 */
fun AccountsFilterType.getTabTitleRes(): Int {
    return when (this) {
        AccountsFilterType.ALL -> R.string.accounts_tab_all
        AccountsFilterType.CURRENT -> R.string.accounts_tab_current
        AccountsFilterType.PREVIOUS -> R.string.accounts_tab_previous
        AccountsFilterType.FUTURE -> R.string.accounts_tab_future
        else -> throw IllegalArgumentException("Unknown AccountsFilterType $this")
    }
}

fun AccountsFilterType.getEmptyMessageRes(): Int {
    return when (this) {
        AccountsFilterType.ALL -> R.string.accounts_tab_all_empty
        AccountsFilterType.CURRENT -> R.string.accounts_tab_current_empty
        AccountsFilterType.PREVIOUS -> R.string.accounts_tab_previous_empty
        AccountsFilterType.FUTURE -> R.string.accounts_tab_future_empty
        else -> throw IllegalArgumentException("Unknown AccountsFilterType $this")
    }
}

/**
 * The investor summary is checked first, so it wins even for HSA and VEBA accounts. A missing
 * equity value becomes 0.0, which still yields a zero balance rather than null.
 */
fun getInvestmentBalance(account: Account): BalanceInfo? {
    return when {
        account.hasInvestorAccountSummary -> {
            val equityValue = account.investorAccountSummary?.equity?.equityValue ?: 0.0
            BalanceInfo(BigDecimal.valueOf(equityValue), R.string.accounts_investments_balance)
        }
        account.isHSA || account.isVEBA -> {
            val hsaInvestmentBalance = account.portfolioBalance
            // For HSA or VEBA, a portfolio balance of zero or less means no investment balance is
            // shown.
            if (hsaInvestmentBalance > 0) {
                BalanceInfo(
                    BigDecimal(hsaInvestmentBalance),
                    R.string.accounts_investments_balance
                )
            } else {
                null
            }
        }
        else -> null
    }
}

fun Account.getAccountColorRes(): Int {
    return if (isDormant) R.color.dormant_color else R.color.primary
}

/**
 * One of three branches picks the value and title, then HSA and VEBA accounts have their title and
 * label replaced with the available-cash texts whichever branch ran, so a dormant HSA keeps its
 * balance but not the dormant title.
 */
fun Account.getTotalBalance(): BalanceInfo {
    return if (isHSA && isHSAAdvanceAccessible) {
        // With the HSA advance accessible, the advance's available amount is added: a balance of
        // 500 plus 200 gives 700.
        val totalBalance = balance + hsaAdvance.current.available
        val languageString = UiHelpers.getLanguageStringValue("accounts_total_balance")
        BalanceInfo(totalBalance, R.string.accounts_total_balance, languageString)
    } else if (isDormant) {
        val dormantBalance = balance
        val languageString = UiHelpers.getLanguageStringValue("accounts_dormant_balance")
        BalanceInfo(dormantBalance, R.string.accounts_dormant_balance, languageString)
    } else {
        val currentBalance = balance
        val label = getDisplayableFieldLabel(DisplayableFields.Balance.apiDfName)
        BalanceInfo(currentBalance, R.string.accounts_current_balance, label)
    }.let { balanceInfo ->
        if (isHSA || isVEBA) {
            val languageString = UiHelpers.getLanguageStringValue("accounts_available_cash")
            balanceInfo.copy(
                titleRes = R.string.accounts_available_cash,
                label = languageString
            )
        } else {
            balanceInfo
        }
    }
}

/**
 * The branches are checked in order. HSA and VEBA without the advance report year-to-date
 * contributions, or null if the current year has no entry. Other accounts report payments only
 * when a PaidYTD label exists.
 */
fun Account.getAvailableBalance(): BalanceInfo? {
    return when {
        isHSA && isHSAAdvanceAccessible -> BalanceInfo(
            balance,
            R.string.accounts_available_balance
        )
        (isHSA || isVEBA) -> getCurrentYearContribution(this)?.let {
            BalanceInfo(
                it.totalContributionsYTD,
                R.string.accounts_contributions
            )
        }
        else -> this.getDisplayableFieldLabel(DisplayableFields.PaidYTD.apiDfName)?.let {
            BalanceInfo(payments, R.string.accounts_spent,
                getDisplayableFieldLabel(DisplayableFields.PaidYTD.apiDfName)
            )
        }
    }
}

/**
 * True if either end of the balance range exists.
 */
fun Account.hasBalanceInfo(): Boolean {
    return getAvailableBalance() != null ||
            getSpendingBalance() != null
}

/**
 * HSA and VEBA always count as having a balance. Other accounts need a field whose original name
 * matches the Balance API name exactly, case included, unlike the case-insensitive lookup in
 * findDisplayableField.
 */
fun Account.isBalanceFieldAvailable(): Boolean {
    return if (isVEBA || isHSA) true else
        displayableFields.any {
            it.originalFieldName == DisplayableFields.Balance.apiDfName
        }
}

fun Account.getSpendingBalance(): BalanceInfo? {
    return when {
        isHSA && isHSAAdvanceAccessible -> BalanceInfo(
            hsaAdvance.current.available,
            R.string.accounts_hsa_advance_balance
        )
        // HSA accounts without the advance show the single or family IRS limit, chosen by
        // isSingle, from the current year's contribution entry.
        isHSA -> getCurrentYearContribution(this)?.let { contributionSummary ->
            val irsLimit = if (contributionSummary.isSingle) {
                contributionSummary.singleIRSLimit
            } else {
                contributionSummary.familyIRSLimit
            }
            BalanceInfo(irsLimit, R.string.accounts_irs_limit)
        }
        isCommuter -> null
        // Comparing with true lets a null flag fall through to the annual election branch.
        this.isEmprPlanMonthlyLimit == true -> BalanceInfo(monthlySpendingLimit, R.string.spending_limit)
        else -> getDisplayableFieldLabel(DisplayableFields.AnnualElection.name)?.let {
            BalanceInfo(annualElection, R.string.accounts_annual_allocation,
                getDisplayableFieldLabel(DisplayableFields.AnnualElection.apiDfName)
            )
        }
    }
}

fun Account.isLinkingAllowed(): Boolean {
    return !y_2.i(planOptions2, PlanOptions2Flags.PreventDepAcctLinkingByParticipant)
}

/**
 * The filter builds a new ArrayList on every call, so changes to the result do not alter
 * externalBankAccounts itself.
 */
fun Account.getActiveExternalBankAccounts(): ArrayList<ExternalBankAccountInfo> {
    return externalBankAccounts.filter {
        it.bankAccountStatusCdeEnumeration == 1
    }.toCollection(ArrayList())
}

/** Property form of getActiveExternalBankAccounts; the JVM name keeps the two apart. */
val Account.activeExternalBankAccounts: ArrayList<ExternalBankAccountInfo>
    @JvmName("activeExternalBankAccountsOf") get() = getActiveExternalBankAccounts()

// The account details page reads the helpers above in function form: the label of a displayable
// field, the catch-up balance shown to eligible ages, and the progress layout (total balance as
// label and value, available against spending as the bar, texts for both and the election).

fun getFieldLabel(account: Account, dfName: String): String? = account.getDisplayableFieldLabel(dfName)

fun getBalanceInfo(account: Account): BalanceInfo? = account.getCatchUpBalance()

fun hasProgressAmount(account: Account): Boolean = account.isBalanceFieldAvailable()

fun getProgressField(account: Account): BalanceInfo = account.getTotalBalance()

fun getProgressValues(account: Account): Pair<Number?, Number?>? = account.balanceRange

/**
 * The bar shows whenever an available balance exists, even if the second value of the pair is
 * null.
 */
fun isProgressBarVisible(account: Account): Boolean = account.balanceRange != null

fun getProgressColor(account: Account): Int = account.getAccountColorRes()

/**
 * Null when the account has no available balance; the secondary text below likewise follows
 * getSpendingBalance.
 */
fun getPrimaryDetailText(account: Account): String? = balanceText(account.getAvailableBalance())

fun getSecondaryDetailText(account: Account): String? = balanceText(account.getSpendingBalance())

/** HSA and VEBA accounts have no election; a zero election shows nothing. */
fun getElectionText(account: Account): String? {
    if (account.isHSA || account.isVEBA || account.annualElection <= 0.0) {
        return null
    }
    val label = account.getDisplayableFieldLabel(DisplayableFields.AnnualElection.apiDfName)
        ?: UiHelpers.getLanguageStringValue("accounts_annual_election")
    return "$label ${formatCurrency(account.annualElection)}"
}

// The balance with its label, the given one or its title's words: "IRS limit $8,550.00".
private fun balanceText(info: BalanceInfo?): String? =
    info?.let { listOfNotNull(it.label ?: SmartHsaApplication.getInstance().getString(it.titleRes), formatCurrency(it.value)).joinToString(" ") }
