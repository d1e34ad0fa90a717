/*
 * Shows the full details of the selected account: balances, field sections, the plan timeline,
 * coverage periods, the interval tracker and dependents.
 */
package accounts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.account.findFieldByOriginalName as findDisplayableField
import app.account.getBalanceInfo
import app.account.findDisplayableField as getDisplayableField
import app.account.getElectionText
import app.account.getFieldLabel
import app.account.getPrimaryDetailText
import app.account.getProgressColor
import app.account.getProgressField
import app.account.getProgressValues
import app.account.getSecondaryDetailText
import app.account.hasProgressAmount
import app.account.isProgressBarVisible
import app.ui2.DispatchingClickListener
import app.binding.AccountItemSpendingInfoBinding
import binding.FragmentAccountDetailsBinding
import com.zenrador.fismobile.activity.ActivityMain
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.api.model.ApiIntervalTrackerInfo
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.AccountTypeEnum
import com.zenrador.fismobile.repository.model.account.AccountsFilterType
import com.zenrador.fismobile.repository.model.account.CoveragePeriodInfo
import com.zenrador.fismobile.repository.model.account.DisplayableField
import com.zenrador.fismobile.repository.model.account.DisplayableFields
import com.zenrador.fismobile.repository.model.account.accountFilterType
import com.zenrador.fismobile.repository.model.profile.ProfileUser
import com.zenrador.fismobile.view.account.TitledSectionView
import com.igoe.fismobile.R
import app.coroutines.DateFormats
import app.util3.IntHashMixer.reportAndAppend as handleApiError
import app.util2.requireBaseActivity as baseActivity
import app.util2.replaceText as formatPhoneNumberOrText
import app.util2.getThemeColor as getColorCompat
import app.util2.getDrawableCompat
import app.util2.hide
import app.util2.setBalanceInfo
import app.util2.setProgressValues
import app.util2.setTextOrHide as setTextOrGone
import app.util2.setVisible
import app.util2.show
import format.formatCurrency
import format.formatCurrency as formatDecimal
import app.profile.ProfileViewModel
import scroll.DispatchingScrollListener
import app.util.UiHelpers
import app.viewmodel.account.AccountViewModel as AccountsViewModel
import app.viewmodel.account.CoveragePeriodViewModel as CoveragePeriodsViewModel
import app.viewmodel.account.IntervalTrackerViewModel
import app.viewmodel.account.LoaderViewModel as ProgressViewModel
import views.DependentInfoView
import app.account.ui.DisplayableFieldView as DetailFieldView
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import app.clicklistener.BaseFragment as BaseActivity
import lifecycleext.createViewModelLazy
import app.viewmodel.account.AccountViewModel
import app.viewmodel.account.LoaderViewModel
import app.viewmodel.account.CoveragePeriodViewModel as SummaryViewModel

/**
 * Show full details for the selected account. This class handles the majority of the account
 * details section.
 */
class AccountDetailsFragment : Fragment(), IntervalTrackerListener, SpendingYearsAdapter.YearClickListener {
    @JvmField
    var binding: FragmentAccountDetailsBinding? = null

    /**
     * The last interval list received. Renders and year clicks read it after the observer has
     * replaced it.
     */
    private var intervalTrackerList: List<ApiIntervalTrackerInfo>? = null
    private var selectedPlanYear: String? = null
    private var planEndYear: String? = null

    /** Set when the account is rendered before its periods have come; they show its plan years. */
    private var isLoadingIntervals: Boolean = false
    /**
     * Set by populateIntervals and the render; nothing in this class resets it, so it stays true
     * for the fragment's lifetime.
     */
    private var intervalsShown: Boolean = false

    /**
     * Render gate for the accounts observer. It starts at 0, so the first emission only sets it to
     * 1. The render at the next emission resets it to 0, and the cycle repeats.
     */
    private var loadState = 0

    /**
     * Labels cached by populateIntervals, reused when another period is selected.
     */
    private var depositLimitLabel: CharSequence? = null
    private var spendingLimitLabel: CharSequence? = null
    private var intervalPeriodLabel: CharSequence? = null
    private var intervalDepositsLabel: CharSequence? = null
    private var intervalRemainingLabel: CharSequence? = null
    private var intervalBalanceLabel: CharSequence? = null
    private var intervalDisbursedLabel: CharSequence? = null

    /**
     * Activity-scoped models are shared with other screens; the coverage and interval models
     * belong to this fragment.
     */
    private val progressViewModel: ProgressViewModel by lazy(LoaderViewModelCreator(this, ActivityStoreProviderAlt(this)))
    private val coveragePeriodsViewModel: CoveragePeriodsViewModel by lazy(ProfileViewModelLazy(this, DefaultAccountParams))
    private val intervalTrackerViewModel: IntervalTrackerViewModel by lazy(LifecycleStoreViewModelLazy(this, AccountParamsDefault))
    private val accountsViewModel: AccountsViewModel by lazy(SecondaryViewModelCreator(this, ActivityOwnerProviderAlt(this)))
    private val profileViewModel: ProfileViewModel by lazy(PaymentViewModelCreator(this, ActivityStoreProviderSecond(this)))

    /**
     * The current calendar year as text, computed once per fragment instance.
     */
    private val defaultPlanYear by lazy {
        Calendar.getInstance().get(Calendar.YEAR).toString()
    }

    class IntervalViewHolder(val binding: AccountItemSpendingInfoBinding)
        : RecyclerView.ViewHolder(binding.root)

    class IntervalAdapter(
        val details: List<ApiIntervalTrackerInfo>?,
        val callback: IntervalTrackerListener,
        val activity: FragmentActivity
    ) : RecyclerView.Adapter<IntervalViewHolder>() {

        /**
         * A null list shows no rows.
         */
        override fun getItemCount(): Int {
            return details?.size ?: 0
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IntervalViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = AccountItemSpendingInfoBinding.inflate(
                inflater,
                parent,
                false
            )

            return IntervalViewHolder(binding)
        }

        override fun onBindViewHolder(holder: IntervalViewHolder, position: Int) {
            // Non-null whenever a row is bound, since getItemCount returns 0 for a null list.
            val details = details?.get(position)
            val itemBinding = holder.binding
            // The tapped period is passed through as is, including null.
            itemBinding.accountItemAction.setOnClickListener {
                callback.onTrackerSelected(details)
            }
            val periodLabel = itemBinding.accountItemActionLabelPeriod
            val actionLabel = itemBinding.accountItemActionLabel
            // Type 3 periods start with a quarter code; type 1 periods are shown whole with no
            // second label.
            if (details != null && details.intervalType == 3) {
                val period = details.intervalPeriod
                val quarterLabel: String?
                if (period != null) {
                    // Requires a period of at least two characters. The first two hold the quarter
                    // code, and the rest becomes the period label. For example, "Q3" followed by
                    // more text shows quarter 3 with that text below.
                    val quarter = period.substring(0, 2)
                    quarterLabel = when {
                        quarter.contains("Q1") -> formatPhoneNumberOrText(
                            UiHelpers.getLanguageStringValue("account_label_quarter"),
                            activity.getString(R.string.label_first_dynamic_string),
                            "1"
                        )
                        quarter.contains("Q2") -> formatPhoneNumberOrText(
                            UiHelpers.getLanguageStringValue("account_label_quarter"),
                            activity.getString(R.string.label_first_dynamic_string),
                            "2"
                        )
                        quarter.contains("Q3") -> formatPhoneNumberOrText(
                            UiHelpers.getLanguageStringValue("account_label_quarter"),
                            activity.getString(R.string.label_first_dynamic_string),
                            "3"
                        )
                        quarter.contains("Q4") -> formatPhoneNumberOrText(
                            UiHelpers.getLanguageStringValue("account_label_quarter"),
                            activity.getString(R.string.label_first_dynamic_string),
                            "4"
                        )
                        else -> quarter
                    }
                } else {
                    quarterLabel = null
                }
                actionLabel.text = quarterLabel
                // Everything after the two-character quarter code.
                periodLabel.text = details.intervalPeriod?.let { it.substring(2, it.length) }
            } else if (details != null && details.intervalType == 1) {
                actionLabel.text = details.intervalPeriod
                periodLabel.visibility = View.GONE
            }
        }
    }

    /**
     * The height comes from the divider dimension; the top margin is in pixels.
     */
    fun createDivider(topMargin: Int): View {
        val divider = View(requireContext())
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            divider.resources.getDimensionPixelSize(R.dimen.account_divider_height)
        )
        params.topMargin = topMargin
        divider.layoutParams = params
        divider.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.vertical_divider
        )
        return divider
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept only between onCreateView and onDestroyView. Every later access goes
        // through a null-safe call, so work arriving after the view is gone does nothing.
        return FragmentAccountDetailsBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onDestroyView() {
        // Cleared so the fragment does not keep the old view hierarchy alive past its view
        // lifecycle.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        accountsViewModel.loadAccounts()
        // The emitted list must contain an account with the current flexAccountId. A null list or
        // no match makes the non-null assertion throw before anything renders. The three trailing
        // arguments are the progress show and hide handlers and the error handler.
        accountsViewModel.accounts.observe(
            viewLifecycleOwner,
            { accounts: List<Account>? ->
                account = accounts?.firstOrNull { it.flexAccountId == account.flexAccountId }!!
                // The account is rendered on every second emission
                if (loadState == 1) {
                    val selectedAccount = account
                    // Label and value are filled only when the account has a progress amount and
                    // does not hide dollar amounts, the same rule that controls the progress
                    // layout's visibility.
                    if (hasProgressAmount(selectedAccount) && !selectedAccount.hideDollarAmount) {
                        binding?.progressLabelText?.text = getProgressField(selectedAccount).label
                            ?: getString(getProgressField(selectedAccount).titleRes)
                        binding?.progressValueText?.text = formatDecimal(getProgressField(selectedAccount).value)
                    }
                    binding?.primaryDetailText?.setTextOrGone(getPrimaryDetailText(selectedAccount))
                    binding?.electionText?.setTextOrGone(getElectionText(selectedAccount))
                    binding?.secondaryDetailText?.setTextOrGone(getSecondaryDetailText(selectedAccount))
                    binding?.progressBar?.visibility =
                        if (isProgressBarVisible(selectedAccount)) View.VISIBLE else View.GONE
                    getProgressValues(selectedAccount)?.let { values ->
                        binding?.progressBar?.setProgressValues(values)
                    }
                    // Label and value share the account's progress color.
                    binding?.progressLabelText?.setTextColor(getColorCompat(getProgressColor(selectedAccount)))
                    binding?.progressValueText?.setTextColor(getColorCompat(getProgressColor(selectedAccount)))
                    getDrawableCompat(
                        if (selectedAccount.isDormant) R.drawable.progress_bar_dormant
                        else R.drawable.progress_bar
                    )?.let { drawable ->
                        binding?.progressBar?.progressDrawable = drawable
                    }
                    val planUsageDescription = selectedAccount.planUsageDescription
                    if (!planUsageDescription.isNullOrEmpty()) {
                        binding?.planUsageDescriptionLayout?.visibility = View.VISIBLE
                        binding?.planUsageDescriptionText?.text = selectedAccount.planUsageDescription
                    }
                    // Every section starts hidden on each render. Only the sections that
                    // showFieldSection later fills with at least one field become visible for this
                    // account type.
                    binding?.accountDetailSection?.contentLayout?.removeAllViews()
                    binding?.accountInfoSection?.contentLayout?.removeAllViews()
                    binding?.additionalInfoSection?.contentLayout?.removeAllViews()
                    binding?.interestDetailsSection?.contentLayout?.removeAllViews()
                    binding?.accountDetailSection?.hide()
                    binding?.accountInfoSection?.hide()
                    binding?.additionalInfoSection?.hide()
                    binding?.timelineSection?.hide()
                    binding?.craLayout?.let { craLayout ->
                        craLayout.visibility = if (selectedAccount.isCRA) View.VISIBLE else View.GONE
                    }
                    binding?.actionButton?.setOnClickListener(FragmentClickListener(this, 0))

                    if (selectedAccount.isHSA || selectedAccount.isVEBA) {
                        // Uses the equity value when an investor summary exists (0.0 if it has no
                        // equity), otherwise the portfolio balance. The total row below adds
                        // holds, cash and investment: for example, 100 cash, 50 invested and 20
                        // held gives a total of 170.
                        val investmentBalance = if (selectedAccount.hasInvestorAccountSummary) {
                            selectedAccount.investorAccountSummary?.equity?.equityValue ?: 0.0
                        } else {
                            selectedAccount.portfolioBalance
                        }
                        val cashLabel = UiHelpers.getLanguageStringValue("accounts_cash_available_to_spend")
                        val totalLabel = UiHelpers.getLanguageStringValue("accounts_total_balance")
                        val section = binding?.accountDetailSection
                        val title = UiHelpers.getLanguageStringValue("accounts_account_detail")
                        // The cash and total rows are always kept. The investment and holds rows
                        // are dropped when their formatted value is blank or equals formatted
                        // zero.
                        val fields = listOf(
                            createAmountField(
                                UiHelpers.getLanguageStringValue("accounts_cash_available_to_spend"),
                                selectedAccount.balance
                            ),
                            createAmountField(
                                UiHelpers.getLanguageStringValue("accounts_investment_balance"),
                                investmentBalance
                            ),
                            createAmountField(
                                UiHelpers.getLanguageStringValue("accounts_holds"),
                                selectedAccount.preauthBalance
                            ),
                            createAmountField(
                                UiHelpers.getLanguageStringValue("accounts_total_balance"),
                                selectedAccount.preauthBalance + (selectedAccount.balance + investmentBalance)
                            )
                        ).filter { field ->
                            field.label.toString() == cashLabel || field.label.toString() == totalLabel ||
                                !(field.value.isBlank() || field.value == formatDecimal(BigDecimal(0.0)))
                        }
                        showFieldSection(section, title, fields)
                    }

                    if (selectedAccount.isVEBA) {
                        selectedAccount.hsaSummary?.let { hsaSummary ->
                            showFieldSection(
                                binding?.accountInfoSection,
                                UiHelpers.getLanguageStringValue("accounts_section_summary"),
                                listOf(
                                    createAmountField(
                                        UiHelpers.getLanguageStringValue("accounts_info_distributions"),
                                        hsaSummary.currentYearDistributions
                                    ),
                                    createAmountField(
                                        UiHelpers.getLanguageStringValue("accounts_info_interest_paid"),
                                        hsaSummary.currentYearInterestPaid
                                    )
                                )
                            )
                        }
                    } else if (!selectedAccount.isHSA) {
                        if (selectedAccount.isFSA) {
                            selectedAccount.fsaSummary?.let { fsaSummary ->
                                val fields = buildCarryoverFields(selectedAccount.displayableFields)
                                // Once intervals are shown, the account info section belongs to
                                // the interval view; populateIntervals clears it. The carryover
                                // fields are then not added.
                                if (!intervalsShown) {
                                    showFieldSection(
                                        binding?.accountInfoSection,
                                        UiHelpers.getLanguageStringValue("accounts_account_info"),
                                        fields
                                    )
                                }
                                // Payroll details appear only when they are not hidden and the
                                // account has no monthly or quarterly intervals.
                                if (!selectedAccount.hidePayrollInfoAndCharts && !selectedAccount.isIntervalTypeMonth
                                    && !selectedAccount.isIntervalTypeQuarter
                                ) {
                                    fsaSummary.payRollInfo?.let { payRollInfo ->
                                        val payrollCycles =
                                            resources.getStringArray(R.array.accounts_fsa_payroll_cycle_values)
                                        val payrollCycle = payRollInfo.payrollCycle
                                        // A cycle value that is zero, negative or not below the
                                        // array size falls back to entry 0. Example: with 5
                                        // entries, cycle 3 shows entry 3 and cycle 7 shows entry
                                        // 0.
                                        val payrollCycleIdx =
                                            if (payrollCycle <= 0 || payrollCycle >= payrollCycles.size) 0
                                            else payrollCycle
                                        val section = binding?.additionalInfoSection
                                        val title = UiHelpers.getLanguageStringValue("accounts_fsa_payroll_info")
                                        val cycleLabel = UiHelpers.getLanguageStringValue("accounts_fsa_payroll_cycle")
                                        val cycleValue = payrollCycles[payrollCycleIdx]
                                        showFieldSection(
                                            section,
                                            title,
                                            listOf(
                                                createTextField(cycleValue, cycleLabel),
                                                createAmountField(
                                                    UiHelpers.getLanguageStringValue("accounts_fsa_employer_cpc"),
                                                    payRollInfo.employerContributionPerCycle
                                                ),
                                                createAmountField(
                                                    UiHelpers.getLanguageStringValue("accounts_fsa_employee_cpc"),
                                                    payRollInfo.employeeContributionPerCycle
                                                ),
                                                createAmountField(
                                                    UiHelpers.getLanguageStringValue("accounts_fsa_remaining_contributions"),
                                                    payRollInfo.remainingContributions
                                                )
                                            )
                                        )
                                    }
                                }
                            }
                        } else if (!intervalsShown) {
                            val fields = buildCarryoverFields(selectedAccount.displayableFields)
                            showFieldSection(
                                binding?.accountInfoSection,
                                UiHelpers.getLanguageStringValue("accounts_account_info"),
                                fields
                            )
                        }
                    } else {
                        selectedAccount.hsaSummary?.let { hsaSummary ->
                            val section = binding?.accountInfoSection
                            val title = UiHelpers.getLanguageStringValue("accounts_section_current_year_hsa_stats")
                            showFieldSection(
                                section,
                                title,
                                listOf(
                                    createAmountField(
                                        UiHelpers.getLanguageStringValue("accounts_info_contributions_reportable"),
                                        hsaSummary.currentYearContributions
                                    ),
                                    createAmountField(
                                        UiHelpers.getLanguageStringValue("accounts_info_total_contributions"),
                                        hsaSummary.currentYearTotContributions
                                    ),
                                    createAmountField(
                                        UiHelpers.getLanguageStringValue("accounts_info_rollover_contributions"),
                                        hsaSummary.currentYearRolloverContributions
                                    ),
                                    createAmountField(
                                        UiHelpers.getLanguageStringValue("accounts_info_distributions"),
                                        hsaSummary.currentYearDistributions
                                    ),
                                    createAmountField(
                                        UiHelpers.getLanguageStringValue("accounts_info_interest_paid"),
                                        hsaSummary.currentYearInterestPaid
                                    )
                                )
                            )
                            showFieldSection(
                                binding?.additionalInfoSection,
                                UiHelpers.getLanguageStringValue("accounts_section_prior_year_hsa_stats"),
                                listOf(
                                    createAmountField(
                                        UiHelpers.getLanguageStringValue("accounts_info_contributions_reportable"),
                                        hsaSummary.priorYearContributions
                                    ),
                                    createAmountField(
                                        UiHelpers.getLanguageStringValue("accounts_info_total_contributions"),
                                        hsaSummary.totalPriorContributions
                                    ),
                                    createAmountField(
                                        UiHelpers.getLanguageStringValue("accounts_info_rollover_contributions"),
                                        hsaSummary.priorYearRolloverContributions
                                    ),
                                    createAmountField(
                                        UiHelpers.getLanguageStringValue("accounts_info_distributions"),
                                        hsaSummary.priorYearDistributions
                                    )
                                )
                            )
                        }
                    }

                    // The timeline is drawn only for accounts other than VEBA, HSA or deductible,
                    // with deadlines not hidden, without monthly or quarterly intervals, and with
                    // plan start, plan end and claim deadline fields all present. It also needs
                    // plan dates in the FSA summary.
                    if (!account.isVEBA && !account.isHSA && !account.isDeductible
                        && !account.hideDeadlinesChartAndData && !account.isIntervalTypeMonth
                        && !account.isIntervalTypeQuarter
                        && getDisplayableField(account, "PlanStartDate") != null
                        && getDisplayableField(account, "PlanEndDate") != null
                        && getDisplayableField(account, "SubmitClaimsLastDate") != null
                    ) {
                        selectedAccount.fsaSummary?.planDates?.let { planDates ->
                            binding?.timelineSection?.visibility = View.VISIBLE
                            var eligibilityDate = selectedAccount.eligibilityDate
                            // An eligibility marker is possible only for FSA, DCA and LPFSA
                            // accounts with an eligibility date. It is dropped when the plan start
                            // date is missing or the comparison against the start day fails.
                            if (eligibilityDate != null && (selectedAccount.accountType == AccountTypeEnum.FSA
                                    || selectedAccount.isDCA || selectedAccount.isLPFSA)
                            ) {
                                val eligibilityDay =
                                    DateFormats.toLocalDate(eligibilityDate)
                                val startDay = selectedAccount.fsaSummary?.planDates?.startDate?.let {
                                    DateFormats.toLocalDate(it)
                                }
                                if (startDay == null || !eligibilityDay.isAfter(startDay)) {
                                    eligibilityDate = null
                                }
                            } else {
                                eligibilityDate = null
                            }
                            binding?.timeline?.let { timeline ->
                                val planStartLabel = getFieldLabel(selectedAccount, "PlanStartDate")
                                val planEndLabel = getFieldLabel(selectedAccount, "PlanEndDate")
                                val spendingLastLabel = getFieldLabel(selectedAccount, "SpendingLastDate")
                                val submitClaimsLabel = getFieldLabel(selectedAccount, "SubmitClaimsLastDate")
                                val startDate = planDates.startDate
                                val planDateColor = timeline.planDateColor
                                timeline.planStartMarker = if (startDate != null) {
                                    timeline.createDateMarker(
                                        startDate,
                                        planStartLabel ?: UiHelpers.getLanguageStringValue("accounts_fsa_plan_start_date"),
                                        timeline.planStartPaint,
                                        planDateColor
                                    )
                                } else null
                                val endDate = planDates.endDate
                                timeline.planEndMarker = if (endDate != null) {
                                    timeline.createDateMarker(
                                        endDate,
                                        planEndLabel ?: UiHelpers.getLanguageStringValue("accounts_fsa_plan_end_date"),
                                        timeline.planEndPaint,
                                        planDateColor
                                    )
                                } else null
                                val lastDayToSpend = planDates.lastDayToSpend
                                timeline.spendLastMarker = if (lastDayToSpend != null) {
                                    timeline.createDateMarker(
                                        lastDayToSpend,
                                        spendingLastLabel
                                            ?: UiHelpers.getLanguageStringValue("accounts_fsa_last_day_to_spend"),
                                        timeline.spendLastPaint,
                                        timeline.spendDateColor
                                    )
                                } else null
                                val lastDayToSubmitClaim = planDates.lastDayToSubmitClaim
                                val claimDateColor = timeline.claimDateColor
                                timeline.submitClaimMarker = if (lastDayToSubmitClaim != null) {
                                    timeline.createDateMarker(
                                        lastDayToSubmitClaim,
                                        submitClaimsLabel
                                            ?: UiHelpers.getLanguageStringValue("accounts_fsa_last_day_to_submit_claim"),
                                        timeline.submitClaimPaint,
                                        claimDateColor
                                    )
                                } else null
                                val secondaryPaint = timeline.secondaryPaint
                                timeline.eligibilityMarker = eligibilityDate?.let {
                                    timeline.createDateMarker(
                                        it,
                                        UiHelpers.getLanguageStringValue("accounts_fsa_eligibility_date"),
                                        secondaryPaint,
                                        claimDateColor
                                    )
                                }
                                // Today is always marked, with its own radius and height instead
                                // of the date-marker defaults.
                                timeline.todayMarker = timeline.createMarker(
                                    Date(),
                                    UiHelpers.getLanguageStringValue("accounts_fsa_today"),
                                    secondaryPaint,
                                    timeline.todayColor,
                                    timeline.markerRadius,
                                    timeline.markerHeight
                                )
                                // The markers are plain properties, so the view is invalidated to
                                // redraw with them.
                                timeline.invalidate()
                            }
                        }
                    }

                    binding?.scrollView?.setOnScrollChangeListener(DispatchingScrollListener(12, this))

                    binding?.interestDetailsSection?.visibility =
                        if (selectedAccount.isInterestDetails) View.VISIBLE else View.GONE
                    if (selectedAccount.isInterestDetails) {
                        binding?.interestDetailsSection?.setDivider(false)
                        val section = binding?.interestDetailsSection
                        val title = UiHelpers.getLanguageStringValue("account_interest_details")
                        // The eligibility row is always shown. A vesting percentage row is placed
                        // before it only when a percentage is present.
                        val fields = if (selectedAccount.vestingPercentage == null) {
                            val eligibleLabel = UiHelpers.getLanguageStringValue("interest_eligible")
                            listOf(createTextField(UiHelpers.getLanguageStringValue("Yes"), eligibleLabel))
                        } else {
                            val vestingLabel = UiHelpers.getLanguageStringValue("vesting_percentage")
                            val vestingField =
                                createTextField(selectedAccount.vestingPercentage.toString(), vestingLabel)
                            val eligibleLabel = UiHelpers.getLanguageStringValue("interest_eligible")
                            listOf(
                                vestingField,
                                createTextField(UiHelpers.getLanguageStringValue("Yes"), eligibleLabel)
                            )
                        }
                        showFieldSection(section, title, fields)
                    }

                    binding?.dependentsSection?.visibility = if (selectedAccount.isHRX) View.VISIBLE else View.GONE
                    if (selectedAccount.isHRX) {
                        binding?.dependentsSection?.setDivider(false)
                        // Only entries explicitly flagged as dependents are listed; a null flag
                        // counts as not a dependent.
                        val dependents = selectedAccount.accountInfoList.filter { it.isDep == true }
                        binding?.let { currentBinding ->
                            val container = currentBinding.dependentsContainer
                            // Cleared first, so a repeated render does not stack duplicate
                            // dependent rows.
                            container?.removeAllViews()
                            for (info in dependents) {
                                if (container != null) {
                                    val context = requireContext()
                                    val firstName = info.firstName ?: ""
                                    val lastName = info.lastName ?: ""
                                    // Missing name parts become empty strings. The two names are
                                    // joined by two spaces.
                                    val text = "$firstName  $lastName"
                                    val item = DependentInfoView(context)
                                    item.nameText.text = text
                                    item.setExpanded(info.expanded)
                                    item.setOnExpandListener(AccountExpansionListener(info))
                                    item.fullNameText.text = info.fullname
                                    item.statusText.text = info.depStatusValue
                                    item.individualAmountRow.setValue(com.google.gson.internal.a_2.b(info.individualAmount))
                                    item.paymentsRow.setValue(com.google.gson.internal.a_2.b(info.payments))
                                    item.additionalDepositsRow.setValue(com.google.gson.internal.a_2.b(info.additionalDeposits))
                                    item.balanceRow.setValue(com.google.gson.internal.a_2.b(info.balance))
                                    item.availableBalanceRow.setValue(com.google.gson.internal.a_2.b(info.balance))
                                    container.addView(
                                        item,
                                        LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.MATCH_PARENT,
                                            LinearLayout.LayoutParams.WRAP_CONTENT
                                        )
                                    )
                                }
                            }
                        }
                    }

                    // An empty list hides the tracker. Periods still loading get their plan
                    // years when they come (see the intervals observer).
                    val intervals = intervalTrackerList?.takeIf { it.isNotEmpty() }
                    if (!intervals.isNullOrEmpty()) {
                        showPlanYears(intervals)
                    } else if (intervalTrackerList == null) {
                        isLoadingIntervals = true
                    } else {
                        binding?.intervalTrackerLayout?.visibility = View.GONE
                        binding?.intervalTrackerTitle?.hide()
                    }

                    // Runs again on every render with the cached list, so the interval details are
                    // rebuilt after the sections above have been filled.
                    populateIntervals(this, intervalTrackerList?.takeIf { it.isNotEmpty() }, account)
                    // Resets the gate, so the emission after this one is skipped again.
                    loadState = 0
                } else {
                    loadState = 1
                }
            },
            baseActivity()::showSpinner,
            baseActivity()::hideSpinner,
            { error: ApiException ->
                val activity = baseActivity()
                androidx.biometric.y_2.l(
                    this,
                    handleApiError(activity, error, null, "Error while loading accounts: ", error)
                )
            }
        )

        // The section is cleared and hidden on every emission. It is shown again only for a
        // non-empty list when the account does not hide coverage period details.
        coveragePeriodsViewModel.coveragePeriods.observe(
            viewLifecycleOwner,
            { coveragePeriods: List<CoveragePeriodInfo>? ->
                val spent = account.spent
                binding?.coveragePeriodSection?.contentLayout?.removeAllViews()
                binding?.coveragePeriodSection?.visibility = View.GONE
                if (!coveragePeriods.isNullOrEmpty() && !account.hideCoveragePeriodDetails) {
                    binding?.coveragePeriodSection?.visibility = View.VISIBLE
                    binding?.coveragePeriodSection?.setDivider(false)
                    val periodFields = coveragePeriods.map { info ->
                        val dateRange = buildString {
                            info.startDate?.let { append(DateFormats.format(it)) }
                            info.endDate?.let {
                                if (length > 0) {
                                    append(" -\n")
                                }
                                append(DateFormats.format(it))
                            }
                        }
                        val eventLabel = UiHelpers.getLanguageStringValue("account_event")
                        // listOfNotNull drops the date row when both dates are null. It drops the
                        // description row unless the flag is set and the text is non-empty, and
                        // the event row when its text is null or empty. The three amount rows are
                        // always present.
                        listOfNotNull(
                            createTextField(
                                dateRange,
                                UiHelpers.getLanguageStringValue("account_coverage_period_date")
                            ).takeIf { info.startDate != null || info.endDate != null },
                            info.customPlanDescription?.let { description ->
                                createTextField(description, UiHelpers.getLanguageStringValue("account_description"))
                                    .takeIf { info.showCustomPlanDescriptionInCoveragePeriods && description.isNotEmpty() }
                            },
                            createTextField(info.lifeEventDescription ?: "", eventLabel)
                                .takeIf { !info.lifeEventDescription.isNullOrEmpty() },
                            createAmountField(
                                UiHelpers.getLanguageStringValue("account_family_election"),
                                info.annualElection
                            ),
                            createAmountField(UiHelpers.getLanguageStringValue("account_spent"), info.dispPTD),
                            createAmountField(
                                UiHelpers.getLanguageStringValue("account_remaining_balance"),
                                info.remainingBalance
                            )
                        )
                    }
                    // Places a divider between fields of one period but not after its last field.
                    // Between periods it adds two dividers, the second offset by a quarter margin.
                    // Example: two periods of three fields give 5 + 2 + 5 = 12 views.
                    val views = periodFields.mapIndexed { periodIndex, fields ->
                        listOfNotNull(
                            fields.mapIndexed { fieldIndex, field ->
                                listOfNotNull(
                                    DetailFieldView(requireContext(), field, true, coveragePeriods, periodIndex, spent),
                                    createDivider(0).takeIf { fieldIndex < fields.lastIndex }
                                )
                            }.flatten(),
                            listOf(
                                createDivider(0),
                                createDivider(resources.getDimensionPixelSize(R.dimen.quarter_margin))
                            ).takeIf { periodIndex < coveragePeriods.lastIndex }
                        ).flatten()
                    }.flatten()
                    for (itemView in views) {
                        binding?.coveragePeriodSection?.addView(itemView)
                    }
                }
            },
            progressViewModel::startLoading,
            progressViewModel::finishLoading,
            { error: ApiException -> baseActivity().showApiError(error, null) }
        )
        // This view model is scoped to the fragment, so a recreated view reuses the loaded periods
        // instead of fetching again.
        if (!coveragePeriodsViewModel.isLoaded) {
            coveragePeriodsViewModel.loadCoveragePeriods()
        }

        // A null plan end date makes this the text "null", because toString is called on a null
        // Int.
        planEndYear = account.planEndDate?.let { planEndDate ->
            Calendar.getInstance().apply { time = planEndDate }.get(Calendar.YEAR)
        }.toString()
        // Only accounts with monthly or quarterly intervals show the tracker; the others hide
        // every tracker view.
        if (!account.isIntervalTypeMonth && !account.isIntervalTypeQuarter) {
            binding?.intervalTrackerLayout?.visibility = View.GONE
            binding?.intervalDetailsSection?.visibility = View.GONE
            binding?.intervalTrackerTitle?.hide()
        } else {
            binding?.intervalTrackerTitle?.show()
            loadPlanYear(defaultPlanYear, selectedPlanYear, planEndYear.toString(), account)
        }

        // Every emission replaces the cached list used by later renders and by onYearSelected. A
        // load error hides all tracker views.
        intervalTrackerViewModel.intervals.observe(
            viewLifecycleOwner,
            { intervalInfos: List<ApiIntervalTrackerInfo>? ->
                intervalTrackerList = intervalInfos
                if (isLoadingIntervals) {
                    isLoadingIntervals = false
                    intervalInfos?.takeIf { it.isNotEmpty() }?.let { showPlanYears(it) }
                }
                populateIntervals(this, intervalInfos, account)
            },
            progressViewModel::startLoading,
            progressViewModel::finishLoading,
            { _: ApiException ->
                binding?.intervalTrackerLayout?.visibility = View.GONE
                binding?.intervalDetailsSection?.visibility = View.GONE
                binding?.intervalTrackerTitle?.hide()
            }
        )

        // Matches the check used before the progress label and value are filled on render.
        binding?.progressLayout?.visibility =
            if (!hasProgressAmount(account) || account.hideDollarAmount) View.GONE else View.VISIBLE

        profileViewModel.loadEmployee()
        profileViewModel.profileState.observe(viewLifecycleOwner, { user: ProfileUser? ->
            val birthDate = user?.birthDate
            if (birthDate != null) {
                binding?.balanceInfoText?.let { balanceInfoText ->
                    val isEligible = (baseActivity() as? ActivityMain)?.let { ActivityMain.isSenior(birthDate) } == true
                    val info = if (isEligible) getBalanceInfo(account) else null
                    balanceInfoText.setBalanceInfo(info)
                }
            }
        })
    }

    /** Lists the plan years of the tracker, picks the one to show and lets a tap show the list. */
    private fun showPlanYears(intervals: List<ApiIntervalTrackerInfo>) {
        intervalsShown = true
        binding?.intervalTrackerTitle?.show()
        val adapter = SpendingYearsAdapter(intervals, this, account)
        binding?.planYearList?.adapter = adapter
        val currentAccount = account
        val selectedYear = selectedPlanYear
        adapter.planYears = intervals[0].planYears
        // Chooses which plan year to preselect. For a prior account under the
        // PREVIOUS filter, it takes the last index among plan years earlier than
        // the current year (-1 when none are). Otherwise a parsable selected year
        // replaces the current year and its position in planYears is used, -1 when
        // absent.
        var year = Calendar.getInstance().get(Calendar.YEAR)
        val yearIndex: Int? =
            if (currentAccount.isPrior && accountFilterType == AccountsFilterType.PREVIOUS) {
                adapter.planYears?.filter { it < year }?.lastIndex ?: -1
            } else {
                adapter.planYears?.let { planYears ->
                    selectedYear?.toIntOrNull()?.let { year = it }
                    planYears.indexOf(year)
                }
            }
        // A null or -1 index selects nothing. Any other index goes through
        // onYearSelected, which reloads intervals for that year and toggles the
        // year list.
        yearIndex?.takeIf { it != -1 }?.let { adapter.listener.onYearSelected(it) }
        binding?.planYearText?.text = selectedPlanYear ?: defaultPlanYear
        binding?.planYearSelector?.setOnClickListener(FragmentClickListener(this, 1))
    }

    /**
     * Picks the plan year whose intervals are loaded, starting from the current calendar year. For
     * a prior account viewed under the PREVIOUS filter, the plan end year wins when it is not
     * after the selected year and is before the default; otherwise a non-null selected year wins.
     * Years are compared as strings, which matches numeric order only for equal-length digit
     * strings.
     */
    private fun loadPlanYear(existingYear: String, selectedYear: String?, endYear: String, account: Account) {
        var planYear = existingYear

        if (account.isPrior && accountFilterType == AccountsFilterType.PREVIOUS && selectedYear != planYear) {
            // A null selected year becomes the text "null" here, which sorts after any digit
            // string. So with no selection, the end year is used whenever it is earlier than the
            // default.
            if (endYear <= selectedYear.toString() && endYear < planYear) {
                planYear = endYear
            } else if (selectedYear != null) {
                planYear = selectedYear
            }
        } else if (planYear != selectedYear && selectedYear != null) {
            planYear = selectedYear
        }

        intervalTrackerViewModel.loadIntervals(planYear)
        binding?.planYearText?.text = planYear
    }

    /**
     * Rebuilds the interval details from the list. Type 2 lists hide the tracker entirely. Other
     * non-empty lists replace the account info section and show the values of the latest period.
     * An empty or null list hides the tracker.
     */
    private fun populateIntervals(fragment: AccountDetailsFragment, details: List<ApiIntervalTrackerInfo>?, account: Account) {
        fragment.binding?.intervalDetailsSection?.contentLayout?.removeAllViews()

        if (!details.isNullOrEmpty()) {
            // The period list starts collapsed; onTrackerSelected toggles it.
            fragment.binding?.intervalList?.setVisible(false)
            fragment.intervalsShown = true
            fragment.binding?.intervalTrackerTitle?.show()

            // The type is taken from the first entry and assumed to hold for the whole list.
            // intervalsShown is already set when this early return happens.
            if (details[0].intervalType == 2) {
                fragment.binding?.intervalTrackerLayout?.visibility = View.GONE
                fragment.binding?.intervalDetailsSection?.visibility = View.GONE
                return
            }

            // The annual election line is hidden when it carries the annual election text, since
            // the interval rows take over that information.
            val showsAnnualElection = fragment.binding?.electionText?.text?.let { text ->
                text.contains(UiHelpers.getLanguageStringValue("accounts_annual_election"))
            } ?: false
            if (showsAnnualElection) {
                fragment.binding?.electionText?.setVisible(false)
            }
            fragment.binding?.accountInfoSection?.removeAllViews()

            // Labels come from the account's displayable fields by their original names. They are
            // cached so onTrackerSelected can build the same rows for another period. A row is
            // shown only when its label is found and non-empty.
            fragment.intervalPeriodLabel = findDisplayableField(
                fragment.context?.getString(R.string.original_field_name_interval_period),
                account.displayableFields
            )?.label
            fragment.spendingLimitLabel = findDisplayableField(
                fragment.context?.getString(R.string.original_field_name_spending_limit),
                account.displayableFields
            )?.label
            fragment.depositLimitLabel = findDisplayableField(
                fragment.context?.getString(R.string.original_field_name_deposit_limit),
                account.displayableFields
            )?.label
            fragment.intervalDepositsLabel = findDisplayableField(
                fragment.context?.getString(R.string.original_field_name_interval_deposits),
                account.displayableFields
            )?.label
            fragment.intervalDisbursedLabel = findDisplayableField(
                fragment.context?.getString(R.string.original_field_name_interval_spent),
                account.displayableFields
            )?.label
            fragment.intervalRemainingLabel = findDisplayableField(
                fragment.context?.getString(R.string.original_field_name_interval_remaining),
                account.displayableFields
            )?.label
            fragment.intervalBalanceLabel = findDisplayableField(
                fragment.context?.getString(R.string.original_field_name_interval_balance),
                account.displayableFields
            )?.label

            val section = fragment.binding?.intervalDetailsSection
            val title = UiHelpers.getLanguageStringValue("empty")
            // The latest period is the last entry. The list is known to be non-empty here.
            val latest = details[details.size - 1]
            val fields = listOfNotNull(
                latest.intervalPeriod?.let { period ->
                    fragment.intervalPeriodLabel?.takeIf { it.isNotEmpty() }?.toString()
                        ?.let { label -> createTextField(localizeQuarter(period), label) }
                },
                fragment.spendingLimitLabel?.takeIf { it.isNotEmpty() }?.toString()
                    ?.let { label -> createLabeledAmountField(label, latest.spendingLimit) },
                latest.depositLimit?.let { limit ->
                    fragment.depositLimitLabel?.takeIf { it.isNotEmpty() }?.toString()
                        ?.let { label -> createLabeledAmountField(label, limit.toDouble()) }
                },
                latest.intervalDeposits?.let { deposits ->
                    fragment.intervalDepositsLabel?.takeIf { it.isNotEmpty() }?.toString()
                        ?.let { label -> createLabeledAmountField(label, deposits.toDouble()) }
                },
                latest.intervalDisbursed?.let { disbursed ->
                    fragment.intervalDisbursedLabel?.takeIf { it.isNotEmpty() }?.toString()
                        ?.let { label -> createLabeledAmountField(label, disbursed.toDouble()) }
                },
                fragment.intervalRemainingLabel?.takeIf { it.isNotEmpty() }?.toString()
                    ?.let { label -> createLabeledAmountField(label, latest.intervalRemaining) },
                fragment.intervalBalanceLabel?.takeIf { it.isNotEmpty() }?.toString()
                    ?.let { label -> createLabeledAmountField(label, latest.intervalBalance) }
            )
            fragment.showFieldSection(section, title, fields)

            fragment.binding?.intervalList?.let { intervalList ->
                intervalList.adapter = IntervalAdapter(details, fragment, fragment.requireActivity())
            }

            // Quarter lists show the localized quarter from the first two characters and the rest
            // as a suffix. Plain lists show the whole period and hide the suffix.
            if (details[0].intervalType == 3) {
                fragment.binding?.intervalPeriodText?.let { periodText ->
                    periodText.text = details[details.size - 1].intervalPeriod
                        ?.substring(0, 2)?.let { fragment.formatQuarterLabel(it) }
                }
                fragment.binding?.intervalPeriodSuffixText?.let { suffixText ->
                    suffixText.text = details[details.size - 1].intervalPeriod?.let { it.substring(2, it.length) }
                }
            } else if (details[0].intervalType == 1) {
                fragment.binding?.intervalPeriodText?.text = details[details.size - 1].intervalPeriod
                fragment.binding?.intervalPeriodSuffixText?.visibility = View.GONE
            }

            fragment.binding?.intervalToggle?.setOnClickListener(DispatchingClickListener(6, fragment))
        } else {
            fragment.binding?.intervalTrackerLayout?.visibility = View.GONE
            fragment.binding?.intervalTrackerTitle?.hide()
        }
    }

    // Section Key Value Pairs
    private fun showFieldSection(dynamicSection: TitledSectionView?, labelTitle: String, fields: List<DisplayableField>) {
        // With no section this does nothing. Fields are appended without clearing, so callers that
        // refill a section clear it first. The title is set and the section shown only when there
        // is at least one field.
        val fieldsView = dynamicSection ?: return
        val context = requireContext()

        fields.map { DetailFieldView(context, it) }.forEach { fieldsView.addView(it) }

        if (fields.isNotEmpty()) {
            fieldsView.setTitle(labelTitle)
            fieldsView.show()
        }

        // The high-yield subtitle applies only to the account info and account detail sections.
        // Titles are compared with the localized strings, so both sides use the same language
        // lookup.
        if ((account.highYieldEligibility || account.highYieldOptIn)
            && (labelTitle == UiHelpers.getLanguageStringValue("accounts_account_info") ||
                labelTitle == UiHelpers.getLanguageStringValue("accounts_account_detail"))) {
            fieldsView.setSubTitle(
                UiHelpers.getLanguageStringValue(
                    if (account.isHighYeildOptInAccountDetails) "high_yield_opted_in"
                    else "traditional_opted_in"))
        }
    }

    // When interval item is selected
    override fun onTrackerSelected(details: ApiIntervalTrackerInfo?) {
        // Updates the header for the chosen period, collapses or expands the list, and rebuilds
        // the detail rows. It relies on labels cached by populateIntervals; before that has run
        // they are null and every labelled row is dropped.
        if (details != null && details.intervalType == 3) {
            binding?.intervalPeriodText?.text = details.intervalPeriod?.substring(0, 2)?.let { formatQuarterLabel(it) }
            binding?.intervalPeriodSuffixText?.text = details.intervalPeriod?.let { it.substring(2, it.length) }
        } else if (details != null && details.intervalType == 1) {
            binding?.intervalPeriodText?.text = details.intervalPeriod
            binding?.intervalPeriodSuffixText?.visibility = View.GONE
        }

        binding?.intervalList?.let { intervalList ->
            intervalList.setVisible(intervalList.visibility != View.VISIBLE)
        }

        val dynamicSection = binding?.intervalDetailsSection
        if (dynamicSection != null) {
            dynamicSection.contentLayout?.removeAllViews()
            val title = UiHelpers.getLanguageStringValue("empty")
            val fields = listOfNotNull(
                details?.intervalPeriod?.let { period ->
                    intervalPeriodLabel?.takeIf { it.isNotEmpty() }?.toString()
                        ?.let { label -> createTextField(localizeQuarter(period), label) }
                },
                details?.let { info ->
                    spendingLimitLabel?.takeIf { it.isNotEmpty() }?.toString()
                        ?.let { label -> createLabeledAmountField(label, info.spendingLimit) }
                },
                details?.depositLimit?.let { limit ->
                    depositLimitLabel?.takeIf { it.isNotEmpty() }?.toString()
                        ?.let { label -> createLabeledAmountField(label, limit.toDouble()) }
                },
                details?.intervalDeposits?.let { deposits ->
                    intervalDepositsLabel?.takeIf { it.isNotEmpty() }?.toString()
                        ?.let { label -> createLabeledAmountField(label, deposits.toDouble()) }
                },
                details?.intervalDisbursed?.let { disbursed ->
                    intervalDisbursedLabel?.takeIf { it.isNotEmpty() }?.toString()
                        ?.let { label -> createLabeledAmountField(label, disbursed.toDouble()) }
                },
                details?.let { info ->
                    intervalRemainingLabel?.takeIf { it.isNotEmpty() }?.toString()
                        ?.let { label -> createLabeledAmountField(label, info.intervalRemaining) }
                },
                details?.let { info ->
                    intervalBalanceLabel?.takeIf { it.isNotEmpty() }?.toString()
                        ?.let { label -> createLabeledAmountField(label, info.intervalBalance) }
                }
            )
            showFieldSection(binding?.intervalDetailsSection, title, fields)
        }
    }

    override fun onYearSelected(position: Int) {
        // The position indexes the plan years of the first tracker entry. If any link is null,
        // selectedPlanYear becomes the text "null".
        val planYear = intervalTrackerList?.get(0)?.planYears?.get(position)
        selectedPlanYear = planYear.toString()
        planEndYear = account.planEndDate?.let { planEndDate ->
            Calendar.getInstance().apply { time = planEndDate }.get(Calendar.YEAR)
        }.toString()
        if (!account.isIntervalTypeMonth && !account.isIntervalTypeQuarter) {
            binding?.intervalTrackerLayout?.visibility = View.GONE
            binding?.intervalList?.visibility = View.GONE
            binding?.intervalTrackerTitle?.hide()
        } else {
            binding?.intervalTrackerTitle?.show()
            loadPlanYear(defaultPlanYear, selectedPlanYear, planEndYear.toString(), account)
        }
        binding?.planYearList?.let { planYearList ->
            planYearList.setVisible(planYearList.visibility != View.VISIBLE)
        }
    }

    /**
     * An unmatched label is returned unchanged: the early return skips the formatting step.
     */
    fun formatQuarterLabel(label: String): String {
        return when {
            label.contains("Q1") -> "1"
            label.contains("Q2") -> "2"
            label.contains("Q3") -> "3"
            label.contains("Q4") -> "4"
            else -> { return label }
        }.let { quarterNumber ->
            formatPhoneNumberOrText(
                UiHelpers.getLanguageStringValue("account_label_quarter"),
                getContext()?.getString(R.string.label_first_dynamic_string).toString(),
                quarterNumber
            )
        }
    }

    /*
     * Holds function objects that defer view-model creation and loading callbacks until they are
     * invoked. The store providers cast the fragment's activity to ViewModelStoreOwner, so invoking
     * them before attach or from a non-owner activity throws. Each creator pairs an owner fragment
     * with such a provider, so the view models it returns are resolved in the activity's store. The
     * loader callbacks forward to startLoading and finishLoading, and the spinner callbacks to
     * BaseActivity. The remaining objects supply view-model parameters or the current year.
     */
	internal class LifecycleStoreViewModelLazy(
		private val owner: LifecycleOwner,
		private val store: () -> Any,
	) : () -> IntervalTrackerViewModel {

		/**
		 * The store lambda is passed without being invoked, so its parameters are built only when
		 * the view model is created.
		 */
		override fun invoke(): IntervalTrackerViewModel {
			return owner.createViewModelLazy(IntervalTrackerViewModel::class, store)
		}
	}

	private object AccountParamsDefault : () -> Any {
		override fun invoke(): Any {
			// Spreads the array returned by viewModelParameters into the vararg call, so each
			// element becomes a separate parameter.
			return kotlinx.coroutines.sync.e_2.o(*AccountDetailsFragment.viewModelParameters())
		}
	}

	private object CurrentYearProvider : () -> String {
		override fun invoke(): String {
			// Computed on every invoke with the default calendar, so the value is not cached and
			// follows the device clock, for example across a year change.
			return Calendar.getInstance().get(Calendar.YEAR).toString()
		}
	}

	private object DefaultAccountParams : () -> Any {
		override fun invoke(): Any {
			return kotlinx.coroutines.sync.e_2.o(*AccountDetailsFragment.viewModelParameters())
		}
	}

	/**
	 * Has the same effect as FinishLoadingFunctionAlt, so either one ends the same LoaderViewModel
	 * load.
	 */
	internal class FinishLoadingFunction(
		private val loader: LoaderViewModel,
	) : () -> Unit {
		override fun invoke() {
			loader.finishLoading()
		}
	}

	private class ShowSpinnerRef(
		private val base: BaseActivity<*>,
	) : () -> Unit {
		override fun invoke() {
			base.showSpinner()
		}
	}

	private class HideSpinnerRef(
		private val base: BaseActivity<*>,
	) : () -> Unit {
		override fun invoke() {
			base.hideSpinner()
		}
	}

	internal class StartLoadingFunction(
		private val loader: LoaderViewModel,
	) : () -> Unit {
		override fun invoke() {
			loader.startLoading()
		}
	}

	private class FinishLoadingFunctionAlt(
		private val loader: LoaderViewModel,
	) : () -> Unit {
		override fun invoke() {
			loader.finishLoading()
		}
	}

	private class StartLoadingFunctionAlt(
		private val loader: LoaderViewModel,
	) : () -> Unit {
		override fun invoke() {
			loader.startLoading()
		}
	}

	private class ActivityStoreProviderAlt(
		private val owner: Fragment,
	) : () -> ViewModelStoreOwner {
		override fun invoke(): ViewModelStoreOwner {
			// A null activity or one that does not implement ViewModelStoreOwner makes this cast
			// throw.
			return owner.activity as ViewModelStoreOwner
		}
	}

	private class LoaderViewModelCreator(
		private val owner: Fragment,
		private val store: () -> ViewModelStoreOwner,
	) : () -> LoaderViewModel {

		override fun invoke(): LoaderViewModel {
			// The store is passed as a function, so the activity is looked up when creation
			// happens, not when this object is built.
			return kotlinx.coroutines.sync.e_2.l(owner, LoaderViewModel::class, store, null)
		}
	}

	private class ActivityOwnerProviderAlt(
		private val owner: Fragment,
	) : () -> ViewModelStoreOwner {
		override fun invoke(): ViewModelStoreOwner {
			return owner.activity as ViewModelStoreOwner
		}
	}

	private class SecondaryViewModelCreator(
		private val owner: Fragment,
		private val store: () -> ViewModelStoreOwner,
	) : () -> AccountViewModel {
		override fun invoke(): AccountViewModel {
			return kotlinx.coroutines.sync.e_2.l(owner, AccountViewModel::class, store, null)
		}
	}

	private class ActivityStoreProviderSecond(
		private val owner: Fragment,
	) : () -> ViewModelStoreOwner {
		override fun invoke(): ViewModelStoreOwner {
			return owner.activity as ViewModelStoreOwner
		}
	}

	private class PaymentViewModelCreator(
		private val owner: Fragment,
		private val store: () -> ViewModelStoreOwner,
	) : () -> ProfileViewModel {
		/**
		 * Resolves ProfileViewModel in the store that the provider returns.
		 */
		override fun invoke(): ProfileViewModel {
			return kotlinx.coroutines.sync.e_2.l(owner, ProfileViewModel::class, store, null)
		}
	}

	internal class ProfileViewModelLazy(
		private val owner: LifecycleOwner,
		private val factory: () -> Any,
	) : () -> SummaryViewModel {
		/**
		 * Builds a SummaryViewModel through createViewModelLazy, with factory supplying its
		 * parameters.
		 */
		override fun invoke(): SummaryViewModel {
			return owner.createViewModelLazy(SummaryViewModel::class, factory)
		}
	}

    companion object AccountHolder {

        /**
         * Shared by every instance of this fragment and read by buildCarryoverFields. It must be
         * assigned before onViewCreated runs; reading it earlier throws
         * UninitializedPropertyAccessException. The accounts observer replaces it with the
         * matching entry from each emitted list.
         */
        lateinit var account: Account

        /**
         * The Koin parameters of the fragment-scoped view models: the account shown.
         */
        @JvmStatic
        fun viewModelParameters(): Array<Any> = arrayOf(account)

        @JvmStatic
        fun buildCarryoverFields(fields: List<DisplayableField>): List<DisplayableField> {
            val newFields = fields.toMutableList()

            // Carryover rows are added only for non-HSA, non-VEBA accounts with carryover details
            // and plan dates. Each rollover row needs a non-blank label and a non-zero amount;
            // negative amounts pass.
            if (!account.isHSA && !account.isVEBA && account.carryoverDetails != null
                && account.fsaSummary?.planDates != null
            ) {
                account.carryoverDetails?.let { carryoverDetails ->
                    if (!carryoverDetails.rolloverInLabel.isBlank()
                        && carryoverDetails.rolloverInAmt != 0.0
                    ) {
                        newFields.add(
                            DisplayableField(
                                carryoverDetails.rolloverInLabel,
                                formatCurrency(carryoverDetails.rolloverInAmt),
                                DisplayableFields.RolloverInAmt.apiDfName
                            )
                        )
                    }

                    if (!carryoverDetails.rolloverOutLabel.isBlank()
                        && carryoverDetails.rolloverOutAmt != 0.0
                    ) {
                        newFields.add(
                            DisplayableField(
                                carryoverDetails.rolloverOutLabel,
                                formatCurrency(carryoverDetails.rolloverOutAmt),
                                DisplayableFields.RolloverOutAmt.apiDfName
                            )
                        )
                    }

                    // The custom message is kept as the label of a field with an empty value
                    if (!carryoverDetails.carryOverPeriodCustomMessage.isNullOrBlank()) {
                        val message = carryoverDetails.carryOverPeriodCustomMessage ?: ""
                        newFields.add(
                            DisplayableField(message, "", DisplayableFields.CarryoverPeriodCustomMessage.apiDfName)
                        )
                    }
                }
            }

            val expiringAmount = account.carryoverDetails?.expiringAmount ?: 0.0
            // The expiring amount is added only during a grace period with a positive amount. A
            // blank or null custom label falls back to the localized one.
            if (account.carryoverDetails?.isInGracePeriod == true && expiringAmount > 0.0) {
                val customLabel = account.expiringAmountCustomLabel
                val label = if (customLabel == null || customLabel.isBlank()) {
                    UiHelpers.getLanguageStringValue("account_expiring_amount")
                } else {
                    account.expiringAmountCustomLabel!!
                }
                newFields.add(DisplayableField(label, formatCurrency(expiringAmount)))
            }

            // Added whenever a custom label exists. A null amount becomes 0.0, which the final
            // filter then removes as a zero value.
            account.carryoverDetails?.let { details ->
                if (details.customCarryoverAmountLabel != null) {
                    val label = details.customCarryoverAmountLabel!!
                    newFields.add(DisplayableField(label, formatCurrency(details.customCarryoverAmount ?: 0.0)))
                }
            }

            // A balance due is added only when positive.
            if (account.balanceDue > 0.0) {
                newFields.add(
                    DisplayableField(
                        UiHelpers.getLanguageStringValue("account_balance_due"),
                        formatCurrency(account.balanceDue)
                    )
                )
            }

            // Matches by original field name and returns the first match, so duplicates after the
            // first are left where they are.
            fun findField(displayableFields: DisplayableFields): DisplayableField? =
                newFields.firstOrNull { it.originalFieldName == displayableFields.apiDfName }

            val interestPaidPlanToDate: DisplayableField? = findField(DisplayableFields.InterestPaidPlanToDate)
            val accountBalanceDue: DisplayableField? = findField(DisplayableFields.BalanceDue)
            val accountBalance: DisplayableField? = findField(DisplayableFields.Balance)

            val expiringAmountField: DisplayableField? = findField(DisplayableFields.ExpiringAmount)
            val carryoverBalanceField: DisplayableField? = findField(DisplayableFields.GracePeriodCarryoverBalance)
            val rolloverOutAmtField: DisplayableField? = findField(DisplayableFields.RolloverOutAmt)

            val rolloverInAmtField: DisplayableField? = findField(DisplayableFields.RolloverInAmt)
            val lifetimeSpendingLimitField: DisplayableField? = findField(DisplayableFields.LifetimeSpendingLimit)
            val lifetimeLimitPerEventField: DisplayableField? = findField(DisplayableFields.LifetimeLimitPerEvent)
            val lifetimeLimitOnNumEventsField: DisplayableField? = findField(DisplayableFields.LifetimeLimitOnNumberOfEvents)

            // Balance related fields in display order; they take the place of the balance field
            val balanceFields = ArrayList<DisplayableField?>()
            if (carryoverBalanceField != null) balanceFields.add(carryoverBalanceField)
            if (rolloverInAmtField != null) balanceFields.add(rolloverInAmtField)
            if (rolloverOutAmtField != null) balanceFields.add(rolloverOutAmtField)
            if (interestPaidPlanToDate != null) balanceFields.add(interestPaidPlanToDate)
            if (accountBalance != null) balanceFields.add(accountBalance)
            if (accountBalanceDue != null) balanceFields.add(accountBalanceDue)
            if (lifetimeLimitPerEventField != null) balanceFields.add(lifetimeLimitPerEventField)
            if (lifetimeSpendingLimitField != null) balanceFields.add(lifetimeSpendingLimitField)
            if (lifetimeLimitOnNumEventsField != null) balanceFields.add(lifetimeLimitOnNumEventsField)
            if (expiringAmountField != null) balanceFields.add(expiringAmountField)

            val spendingDeadlinesFields = ArrayList<DisplayableField?>()

            // hide section if hideDeadlinesChartAndData is true
            // Handles last day for spending, plan start date, plan end date, and last date for submission claims
            findField(DisplayableFields.LastDayforSpending)?.let {
                if (account.hideDeadlinesChartAndData) {
                    newFields.remove(it)
                } else {
                    spendingDeadlinesFields.add(it)
                }
            }
            findField(DisplayableFields.PlanStartDate)?.let {
                if (account.hideDeadlinesChartAndData) {
                    newFields.remove(it)
                } else {
                    spendingDeadlinesFields.add(it)
                }
            }
            findField(DisplayableFields.PlanEndDate)?.let {
                if (account.hideDeadlinesChartAndData) {
                    newFields.remove(it)
                } else {
                    spendingDeadlinesFields.add(it)
                }
            }
            findField(DisplayableFields.SubmitClaimsLastDate)?.let {
                if (account.hideDeadlinesChartAndData) {
                    newFields.remove(it)
                } else {
                    spendingDeadlinesFields.add(it)
                }
            }

            // Place the Carryover Card Messages above the Spending Deadline Field
            val carryoverPeriodMessageList = ArrayList<DisplayableField?>()
            val accountMessageField: DisplayableField? = findField(DisplayableFields.CarryoverPeriodCustomMessage)
            if (accountMessageField != null) {
                newFields.remove(accountMessageField)
                carryoverPeriodMessageList.add(accountMessageField)
            }

            // Orders the summary as the carryover message first, then the spending deadline
            // fields, then everything else. The balance group is taken out of the rest except the
            // balance field itself, which keeps its slot. List subtraction removes every element
            // equal to one in the subtracted list, not just one occurrence.
            val orderedSummaryFields = carryoverPeriodMessageList + (spendingDeadlinesFields +
                (newFields - carryoverPeriodMessageList - spendingDeadlinesFields - (balanceFields - accountBalance)))

            // indexOf returns -1 when there is no balance field; the clamp turns that into index
            // 0.
            val balanceIndex = orderedSummaryFields.indexOf(accountBalance).coerceAtLeast(0)
            val previousVsPlus = orderedSummaryFields.toMutableList()

            // Swaps the balance field for the whole balance group at the same index, so the group
            // lands where the balance was. Example: [message, PlanStartDate, Balance, other] with
            // a carryover balance and a rollover-in field becomes [message, PlanStartDate,
            // carryover, rollover-in, Balance, other].
            if (accountBalance in orderedSummaryFields) previousVsPlus.removeAt(balanceIndex)
            previousVsPlus.addAll(balanceIndex, balanceFields)

            // The final filter drops null entries and any field whose value is empty or equals
            // formatted zero. The carryover custom message is the only exception: it is kept when
            // its label is non-empty, because its value is always empty.
            return previousVsPlus.filterNotNull().filter {
                (it.value.isNotEmpty() && it.value != formatCurrency(0.0)) ||
                        (it.originalFieldName == DisplayableFields.CarryoverPeriodCustomMessage.apiDfName && it.label.isNotEmpty())
            }.toList()
        }

        /**
         * BigDecimal(Double) keeps the exact binary value, so any rounding of amounts like 0.1 is
         * left to formatDecimal.
         */
        @JvmStatic
        fun createAmountField(label: String, amount: Double): DisplayableField =
            createTextField(formatDecimal(BigDecimal(amount)), label)

        /**
         * Builds the same field as createAmountField; both put the label first and the formatted
         * amount second.
         */
        @JvmStatic
        fun createLabeledAmountField(label: String, amount: Double): DisplayableField =
            DisplayableField(label, formatDecimal(BigDecimal(amount)))

        /**
         * Takes the value before the label, the reverse of the DisplayableField constructor.
         */
        @JvmStatic
        fun createTextField(value: String, label: String): DisplayableField =
            DisplayableField(label, value)

        @JvmStatic
        fun localizeQuarter(period: String): String {
            val key = when {
                period.contains("Q1") -> "account_first_quarter"
                period.contains("Q2") -> "account_second_quarter"
                period.contains("Q3") -> "account_third_quarter"
                period.contains("Q4") -> "account_fourth_quarter"
                else -> return period
            }
            return UiHelpers.getLanguageStringValue(key)
        }
    }
}
