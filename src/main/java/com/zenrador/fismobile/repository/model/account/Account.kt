/*
 * Account holds one benefit account's balances, plan dates, flags and nested summaries, and
 * derives type checks and eligibility answers from them. It moves across Android components as a
 * Parcelable: writeToParcel writes every field in a fixed order, and the private Parcel
 * constructor reads them back in exactly that order, so the two must always change together. The
 * isCurrent, isFuture and isPrior checks compare plan dates with serverDate. The claim and
 * bill-pay checks use the device clock through LocalDateTime.now(). Nullable values travel behind
 * an int presence flag; enums travel by constant name.
 */
package com.zenrador.fismobile.repository.model.account

import android.os.Parcel
import android.os.Parcelable
import app.util3.EnrollmentStatus as CardholderAccountStatus
import com.zenrador.fismobile.repository.model.contribution.ContributionByYear
import com.zenrador.fismobile.repository.model.investor.InvestorAccountSummary
import dates.endOfDay
import dates.startOfDay
import dates.toDateTime
import dates.toMillis
import java.util.Date
import org.threeten.bp.LocalDateTime

/**
 * Three constructor parameters have defaults: _reassocAccountIds, investorAccountSummary and
 * vestingPercentage. Every other field must be supplied, either by the caller or by the Parcel
 * constructor below.
 */
data class Account(
    val allowManualClaims: Boolean?,
    val flexAccountId: String,
    val flexKey: Long,
    val displayHeader: String,
    val typeOptions : Int,
    val availableBalance: Double,
    val balanceDue: Double,
    val IsEmprPlanMonthlyLimit: Boolean?,
    val spent: Double,
    val accountType: AccountTypeEnum,
    val productPartnerId: String,
    val productId: String,
    val reassociationAcct: String?,
    val portfolioBalance: Double,
    val payments: Double,
    val isWCABank: Int?,
    val planStartDate: Date?,
    val planEndDate: Date?,
    val planUsageDescription: String?,
    val priority: Int,
    val submitClaimsLastDate: Date?,
    val eligibilityDate: Date?,
    val optInStatus: Boolean,
    val contributionSummary: Map<Int, ContributionByYear>,
    val externalBankAccounts : List<ExternalBankAccountInfo>,
    val employerPerPayPeriodAmt: Double,
    val employeePerPayPeriodAmt: Double,
    val enableAccountDormancy: Boolean,
    val accountTypeStr: String,
    val cardEligible: Boolean,
    val serverDate: LocalDateTime,
    val acctStatusCde: CardholderAccountStatus,
    val isLinkedDTR: Boolean,
    val balance: Double,
    val annualElection: Double,
    val planId: String?,
    val hsaSummary: HSASummary?,
    val fsaSummary: FSASummary?,
    val displayableFields: List<DisplayableField>,
    val externalFunded: Boolean,
    val acctTypeClassDescription: String?,
    val coveragePeriodInfoList: List<CoveragePeriodInfo>,
    val customPlanDescription: String,
    val showCustomPlanDescriptionInCoveragePeriods: Boolean,
    val isHSAAdvanceAccessible: Boolean,
    val isHSAAdvanceEligible: Boolean,
    val hsaAdvance: HsaAdvance,
    val carryoverDetails: CarryoverDetails?,
    val planOptions2: Long,
    val expiringAmountCustomLabel : String?,
    val investmentSolutionState: InvestSolutionState,
    val mccFlags: Long,
    val internalFlexAcctOptions: Long,
    val isAutoPayEnabled: Boolean,
    val isAutoReimbursementEnabled: Boolean,
    val productPartnerAcctStatus: Int,
    val totalHSABalance: Double,
    val hideCoveragePeriodDetails: Boolean,
    val hidePayrollInfoAndCharts: Boolean,
    val hideDeadlinesChartAndData: Boolean,
    val preauthBalance: Double,
    val _reassocAccountIds: List<String>? = null,
    val investorAccountSummary: InvestorAccountSummary? = null,
    val highYieldEligibility: Boolean,
    val highYieldOptIn: Boolean,
    val interestPaidPlanToDate: Double,
    val interestApplicable: Boolean,
    val interestEligible: Boolean,
    val vestingPercentage: Float? = null,
    val highYeildEligibleAccountDetails: Boolean,
    val highYeildOptInAccountDetails: Boolean,
    val monthlySpendingLimit: Double,
    val spendingLimitPeriod: IntervalType,
    val accountInfo: List<AccountInfo>,
    val hideDollarAmount: Boolean,
    val lifetimeSpendingLimit: Double,
    val lifetimeLimitPerEvent: Double,
    val lifetimeLimitOnNumberOfEvents: Int,
): Parcelable {

    // Reads fields in the same order writeToParcel writes them, so a field added or moved in one
    // place must be added or moved in the other. A non-null String read with !! throws if a null
    // was written. Each enum valueOf throws if the stored name no longer matches a constant.
    private constructor(parcel: Parcel) : this(
        allowManualClaims = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        flexAccountId = parcel.readString()!!, flexKey = parcel.readLong(),
        displayHeader = parcel.readString()!!, typeOptions = parcel.readInt(), availableBalance = parcel.readDouble(), balanceDue = parcel.readDouble(),
        IsEmprPlanMonthlyLimit = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        spent = parcel.readDouble(), accountType = AccountTypeEnum.valueOf(parcel.readString()!!),
        productPartnerId = parcel.readString()!!, productId = parcel.readString()!!, reassociationAcct = parcel.readString(),
        portfolioBalance = parcel.readDouble(), payments = parcel.readDouble(), isWCABank = if (parcel.readInt() == 0) null else parcel.readInt(),
        planStartDate = parcel.readSerializable() as Date?, planEndDate = parcel.readSerializable() as Date?, planUsageDescription = parcel.readString(),
        priority = parcel.readInt(), submitClaimsLastDate = parcel.readSerializable() as Date?, eligibilityDate = parcel.readSerializable() as Date?,
        optInStatus = parcel.readInt() != 0, contributionSummary = mutableMapOf<Int, ContributionByYear>().apply {
            // The entry count comes first, then that many pairs of an int year key and a
            // ContributionByYear. A repeated key would overwrite the earlier entry.
            repeat(parcel.readInt()) {
                put(parcel.readInt(), ContributionByYear.CREATOR.createFromParcel(parcel))
            }
        },
        externalBankAccounts = mutableListOf<ExternalBankAccountInfo>().apply {
            // Lists use the same layout as the map: a size int, then each element parcelled in
            // turn. The displayable-field, coverage-period and account-info lists below follow it
            // too.
            repeat(parcel.readInt()) {
                add(ExternalBankAccountInfo.CREATOR.createFromParcel(parcel))
            }
        },
        employerPerPayPeriodAmt = parcel.readDouble(), employeePerPayPeriodAmt = parcel.readDouble(), enableAccountDormancy = parcel.readInt() != 0,
        accountTypeStr = parcel.readString()!!, cardEligible = parcel.readInt() != 0, serverDate = parcel.readSerializable() as LocalDateTime,
        acctStatusCde = CardholderAccountStatus.valueOf(parcel.readString()!!), isLinkedDTR = parcel.readInt() != 0, balance = parcel.readDouble(),
        annualElection = parcel.readDouble(), planId = parcel.readString(),
        hsaSummary = if (parcel.readInt() == 0) null else HSASummary.CREATOR.createFromParcel(parcel),
        fsaSummary = if (parcel.readInt() == 0) null else FSASummary.CREATOR.createFromParcel(parcel),
        displayableFields = mutableListOf<DisplayableField>().apply {
            repeat(parcel.readInt()) {
                add(DisplayableField.CREATOR.createFromParcel(parcel))
            }
        },
        externalFunded = parcel.readInt() != 0, acctTypeClassDescription = parcel.readString(),
        coveragePeriodInfoList = mutableListOf<CoveragePeriodInfo>().apply {
            repeat(parcel.readInt()) {
                add(CoveragePeriodInfo.CREATOR.createFromParcel(parcel))
            }
        }, customPlanDescription = parcel.readString()!!, showCustomPlanDescriptionInCoveragePeriods = parcel.readInt() != 0,
        isHSAAdvanceAccessible = parcel.readInt() != 0, isHSAAdvanceEligible = parcel.readInt() != 0,
        hsaAdvance = HsaAdvance.CREATOR.createFromParcel(parcel),
        carryoverDetails = if (parcel.readInt() == 0) null else CarryoverDetails.CREATOR.createFromParcel(parcel),
        planOptions2 = parcel.readLong(), expiringAmountCustomLabel = parcel.readString(), investmentSolutionState = InvestSolutionState.valueOf(parcel.readString()!!),
        mccFlags = parcel.readLong(), internalFlexAcctOptions = parcel.readLong(), isAutoPayEnabled = parcel.readInt() != 0, isAutoReimbursementEnabled = parcel.readInt() != 0,
        productPartnerAcctStatus = parcel.readInt(), totalHSABalance = parcel.readDouble(), hideCoveragePeriodDetails = parcel.readInt() != 0,
        hidePayrollInfoAndCharts = parcel.readInt() != 0, hideDeadlinesChartAndData = parcel.readInt() != 0, preauthBalance = parcel.readDouble(),
        _reassocAccountIds = parcel.createStringArrayList(),
        investorAccountSummary = if (parcel.readInt() == 0) null else InvestorAccountSummary.CREATOR.createFromParcel(parcel),
        highYieldEligibility = parcel.readInt() != 0, highYieldOptIn = parcel.readInt() != 0, interestPaidPlanToDate = parcel.readDouble(),
        interestApplicable = parcel.readInt() != 0, interestEligible = parcel.readInt() != 0,
        vestingPercentage = if (parcel.readInt() == 0) null else parcel.readFloat(),
        highYeildEligibleAccountDetails = parcel.readInt() != 0, highYeildOptInAccountDetails = parcel.readInt() != 0,
        monthlySpendingLimit = parcel.readDouble(), spendingLimitPeriod = IntervalType.valueOf(parcel.readString()!!),
        accountInfo = mutableListOf<AccountInfo>().apply {
            repeat(parcel.readInt()) {
                add(AccountInfo.CREATOR.createFromParcel(parcel))
            }
        }, hideDollarAmount = parcel.readInt() != 0,
        lifetimeSpendingLimit = parcel.readDouble(), lifetimeLimitPerEvent = parcel.readDouble(), lifetimeLimitOnNumberOfEvents = parcel.readInt()
    )

    // Returns the same list as accountInfo; it is only a second name for it.
    val accountInfoList: List<AccountInfo>
        get() = accountInfo

    // Lower-camel accessor for the capitalised IsEmprPlanMonthlyLimit field. It returns the same
    // nullable value.
    val isEmprPlanMonthlyLimit: Boolean?
        get() = IsEmprPlanMonthlyLimit
    // True when serverDate falls inclusively between the start of the planStartDate day and the
    // end of the submitClaimsLastDate day; either date being null gives false. Example: start Jan
    // 1, claims deadline Mar 31, serverDate Mar 31 at 23:00 gives true.
    val isCurrent: Boolean
        get() = planStartDate != null &&
                submitClaimsLastDate != null &&
                (submitClaimsLastDate.toDateTime().endOfDay().toMillis() >= serverDate.toMillis()) &&
                (planStartDate.toDateTime().startOfDay().toMillis() <= serverDate.toMillis())

    // Compares the start of the plan-start day with serverDate, so an account starting later today
    // is not future. A null start date gives false.
    val isFuture: Boolean
        get() = planStartDate != null && planStartDate.toDateTime().startOfDay().toMillis() > serverDate.toMillis()

    // Uses the end of the claims-deadline day, so the account becomes prior only after that whole
    // day has passed. An account with both dates null is none of current, future or prior.
    val isPrior: Boolean
        get() = submitClaimsLastDate != null && submitClaimsLastDate.toDateTime().endOfDay().toMillis() < serverDate.toMillis()

    // The VEBA check matches the accountType enum, whereas the HRX, CRA, DCA and LPFSA checks
    // below compare accountTypeStr exactly, with case counting.
    val isVEBA: Boolean
        get() = accountType == AccountTypeEnum.VEBA

    // Any non-VEBA account with a non-empty productPartnerId counts as HSA, whatever its
    // accountType is.
    val isHSA: Boolean
        get() = !isVEBA && productPartnerId.isNotEmpty()

    // Only the Transit and Parking enum values count as commuter.
    val isCommuter: Boolean
        get() = accountType == AccountTypeEnum.Transit ||
                accountType == AccountTypeEnum.Parking

    val isHRX: Boolean
        get() = accountTypeStr == "HRX"

    val isFSA: Boolean
        get() = accountType == AccountTypeEnum.FSA

    val isCRA: Boolean
        get() = accountTypeStr == "CRA"

    val isDCA: Boolean
        get() = accountTypeStr == "DCA"

    val isLPFSA: Boolean
        get() = accountTypeStr == "LPFSA"

    // Order matters: HSA accounts are refused first, then accounts whose claims deadline has
    // passed. Everything else is eligible when there is no product partner or the user has opted
    // in.
    fun isEligibleForClaimSubmission(): Boolean =
        if (isHSA) {
            // HSA accounts are never eligible for claim submission, whatever their dates or opt-in
            // state.
            false
        } else if (submitClaimsLastDate != null &&
            submitClaimsLastDate.toDateTime().endOfDay().isBefore(LocalDateTime.now().startOfDay())
        ) {
            false
        } else productPartnerId.isEmpty() || optInStatus

    // Requires an HSA account whose isWCABank is not 0; a null isWCABank passes this check. The
    // plan window must then cover from the first of the current month to one month after now.
    fun isEligibleForBillPay(): Boolean {
        // A non-HSA account, or one whose isWCABank is exactly 0, returns false before any dates
        // are read.
        if (!this.isHSA || isWCABank == 0) {
            return false
        }
        val startDT = this.planStartDateOrDefault()
        val endDT = this.planEndDateOrDefault()
        val now = LocalDateTime.now()
        val startOfMonth = now.withDayOfMonth(1).startOfDay()
        // Calls now() a second time and takes the end of the day one month after today, not the
        // last day of the calendar month.
        val endOfMonth = LocalDateTime.now().plusMonths(1L).endOfDay()

        // Both bounds are inclusive. Example: a plan start clamped to one year ago lies before the
        // first of the month, so the answer depends only on the claims deadline being at least one
        // month and a day away.
        return startDT <= startOfMonth && endOfMonth <= endDT
    }

    // Returns the later of the plan-start day and the start of the day one year ago. Example: a
    // plan that started three years ago is treated as starting one year ago; a missing start date
    // also gives one year ago.
    private fun planStartDateOrDefault(): LocalDateTime {
        // Falls back to a default start date when no planStartDate is set.
        val now = LocalDateTime.now()
        val defaultStartDT = now.minusYears(1L).startOfDay()
        val planStartDT = planStartDate?.toDateTime()?.startOfDay() ?: return defaultStartDT
        return if (defaultStartDT.isAfter(planStartDT)) defaultStartDT else planStartDT
    }

    // The end bound comes from submitClaimsLastDate, not planEndDate. When it is null, the end of
    // the day twenty years from today is used, so the window check never fails for lack of an end
    // date.
    private fun planEndDateOrDefault(): LocalDateTime {
        // Falls back to a default end date when no submitClaimsLastDate is set.
        val today = LocalDateTime.now().endOfDay()
        val defaultEndDT = today.plusYears(20L)
        val dt = submitClaimsLastDate?.toDateTime()?.endOfDay() ?: return defaultEndDT
        return dt
    }

    val isDeductible: Boolean
        get() = accountType == AccountTypeEnum.Deductible

    /**
     * An account is valid unless it is permanently inactive or linked with a DTR.
     */
    val isValid: Boolean
        get() = acctStatusCde != CardholderAccountStatus.PERM_INACTIVE && !isLinkedDTR

    // The dormancy flag only counts for accounts that are neither HSA nor VEBA.
    val isDormant: Boolean
        get() = !isHSA && !isVEBA && enableAccountDormancy

    /**
     * An Account is active when its status code is Active or New and,
     * for HSA accounts, its product partner status is Active.
     */
    val isActive: Boolean
        get() = (acctStatusCde == CardholderAccountStatus.ACTIVE || acctStatusCde == CardholderAccountStatus.NEW) &&
                (!isHSA || ProductPartnerAcctStatus.fromCode(productPartnerAcctStatus) == ProductPartnerAcctStatus.Active)


    // DRIVE implies isInvestmentAvailable, so this is true for HSA accounts whose state is DRIVE.
    val isDrive : Boolean
        get() = isHSA && isInvestmentAvailable && investmentSolutionState == InvestSolutionState.DRIVE

    // Only the DEVENIR and DRIVE states offer investments; every other state gives false.
    val isInvestmentAvailable : Boolean
        get() = when(investmentSolutionState){
            InvestSolutionState.DEVENIR, InvestSolutionState.DRIVE -> true
            else -> false
        }

    // An investor summary is reported only for DRIVE HSA accounts. A summary present on any other
    // account is ignored here.
    val hasInvestorAccountSummary : Boolean
        get() = isDrive && investorAccountSummary != null

    // Depends only on the HSA summary's trust account number being non-blank, not on
    // investmentSolutionState. A null summary or null number gives false.
    val hasDevenir: Boolean
        get() = hsaSummary?.trustAcctNum.orEmpty().isNotBlank()

    // The four interval checks each compare spendingLimitPeriod with one IntervalType constant.
    // Any other constant makes all four false.
    val isIntervalTypeNone: Boolean
        get() = spendingLimitPeriod == IntervalType.None

    val isIntervalTypeQuarter: Boolean
        get() = spendingLimitPeriod == IntervalType.Quarter

    val isIntervalTypeMonth: Boolean
        get() = spendingLimitPeriod == IntervalType.Month

    val isIntervalTypeYear: Boolean
        get() = spendingLimitPeriod == IntervalType.Year

    val isInterestDetails: Boolean
        get() = interestApplicable == true

    val isHighYeildEligibleAccountDetails: Boolean
        get() = highYeildEligibleAccountDetails

    val isHighYeildOptInAccountDetails: Boolean
        get() = highYeildOptInAccountDetails

    // The write order here defines the parcel layout that the private constructor reads. Nullable
    // values are written as 1 followed by the value, or as a lone 0.
    override fun writeToParcel(destination: Parcel, flags: Int) {
        destination.apply {
        if (allowManualClaims == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (allowManualClaims) 1 else 0)
        }
        writeString(flexAccountId); writeLong(flexKey); writeString(displayHeader); writeInt(typeOptions)
        writeDouble(availableBalance); writeDouble(balanceDue)
        if (IsEmprPlanMonthlyLimit == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (IsEmprPlanMonthlyLimit) 1 else 0)
        }
        writeDouble(spent); writeString(accountType.name); writeString(productPartnerId); writeString(productId)
        writeString(reassociationAcct); writeDouble(portfolioBalance); writeDouble(payments)
        if (isWCABank == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(isWCABank)
        }
        writeSerializable(planStartDate); writeSerializable(planEndDate); writeString(planUsageDescription)
        writeInt(priority); writeSerializable(submitClaimsLastDate); writeSerializable(eligibilityDate); writeInt(if (optInStatus) 1 else 0)
        // Writes the entry count and then each key followed by its ContributionByYear. The reader
        // rebuilds the map from these pairs, so the key always precedes its value.
        contributionSummary.entries.run {
            writeInt(size)
            forEach {
                writeInt(it.key)
                it.value.writeToParcel(destination, flags)
            }
        }
            writeInt(externalBankAccounts.size)
            externalBankAccounts.forEach { it.writeToParcel(destination, flags) }
            writeDouble(employerPerPayPeriodAmt); writeDouble(employeePerPayPeriodAmt)
            writeInt(if (enableAccountDormancy) 1 else 0); writeString(accountTypeStr); writeInt(if (cardEligible) 1 else 0)
            // serverDate is written as a Serializable object. acctStatusCde is written by name and
            // restored with valueOf on the reading side.
            writeSerializable(serverDate); writeString(acctStatusCde.name); writeInt(if (isLinkedDTR) 1 else 0)
            writeDouble(balance); writeDouble(annualElection); writeString(planId)
            // The presence flag must come before the summary bytes, because the reader checks the
            // flag before calling HSASummary's creator.
            if (hsaSummary != null) {
                writeInt(1)
                hsaSummary.writeToParcel(destination, flags)
            } else {
                writeInt(0)
            }
            if (fsaSummary != null) {
                writeInt(1)
                fsaSummary.writeToParcel(destination, flags)
            } else {
                writeInt(0)
            }
            writeInt(displayableFields.size)
            displayableFields.forEach { it.writeToParcel(destination, flags) }

            writeInt(if (externalFunded) 1 else 0)
            writeString(acctTypeClassDescription)
            writeInt(coveragePeriodInfoList.size)
            coveragePeriodInfoList.forEach { it.writeToParcel(destination, flags) }
            // String
            writeString(customPlanDescription)
            // Boolean
            writeInt(if (showCustomPlanDescriptionInCoveragePeriods) 1 else 0)
            writeInt(if (isHSAAdvanceAccessible) 1 else 0)
            writeInt(if (isHSAAdvanceEligible) 1 else 0)
            // Parcelable
            hsaAdvance.writeToParcel(destination, flags)
            // CarryOver Parcelable
            if (carryoverDetails != null) {
                writeInt(1)
                carryoverDetails.writeToParcel(destination, flags)
            } else {
                writeInt(0)
            }

            writeLong(planOptions2)
            writeString(expiringAmountCustomLabel)

            // Investment
            writeString(investmentSolutionState.name)

            // MCCFlags and InternalFlexAcctOptions
            writeLong(mccFlags)
            writeLong(internalFlexAcctOptions)
            writeInt(if (isAutoPayEnabled) 1 else 0)
            writeInt(if (isAutoReimbursementEnabled) 1 else 0)
            writeInt(productPartnerAcctStatus)
            writeDouble(totalHSABalance)
            writeInt(if (hideCoveragePeriodDetails) 1 else 0)
            writeInt(if (hidePayrollInfoAndCharts) 1 else 0)
            writeInt(if (hideDeadlinesChartAndData) 1 else 0)
            writeDouble(preauthBalance)
            // writeStringList records a null list differently from an empty one, and
            // createStringArrayList restores each as it was.
            writeStringList(_reassocAccountIds)
            if (investorAccountSummary != null) {
                writeInt(1)
                investorAccountSummary.writeToParcel(destination, flags)
            } else {
                writeInt(0)
            }
            writeInt(if (highYieldEligibility) 1 else 0)
            writeInt(if (highYieldOptIn) 1 else 0)
            writeDouble(interestPaidPlanToDate)
            writeInt(if (interestApplicable) 1 else 0)
            writeInt(if (interestEligible) 1 else 0)

            // Float
            if (vestingPercentage != null) {
                writeInt(1)
                writeFloat(vestingPercentage)
            } else {
                writeInt(0)
            }

            writeInt(if (highYeildEligibleAccountDetails) 1 else 0)
            writeInt(if (highYeildOptInAccountDetails) 1 else 0)
            writeDouble(monthlySpendingLimit)
            // The interval type is written by name and restored with IntervalType.valueOf, which
            // throws if the name no longer exists.
            writeString(spendingLimitPeriod.name)
            writeInt(accountInfo.size)
            accountInfo.forEach { it.writeToParcel(destination, flags) }
            writeInt(if (hideDollarAmount) 1 else 0)
            writeDouble(lifetimeSpendingLimit)
            writeDouble(lifetimeLimitPerEvent)
            // This is the last field written. Any field added after it must also be read after
            // lifetimeLimitPerEvent in the private constructor.
            writeInt(lifetimeLimitOnNumberOfEvents)
        }
    }

    companion object {

        @JvmField
        val CREATOR = object: Parcelable.Creator<Account> {

            override fun createFromParcel(parcel: Parcel): Account = Account(parcel)

            // Returns an array of nulls for the framework to fill in when it unparcels arrays of
            // accounts.
            override fun newArray(size: Int): Array<Account?> = arrayOfNulls(size)
        }
    }

    // Returning 0 states that the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }
}
