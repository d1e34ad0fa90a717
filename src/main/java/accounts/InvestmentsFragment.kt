/*
 * Shows an account's trust-investment screen, which is either a portfolio summary for an opened
 * trust account or the balances and terms needed before opening one. Several view-model streams
 * are each observed with data, loading, loaded and failure callbacks, and the whole chain starts
 * from the single partner-id load at the end of onViewCreated. That response picks a branch that
 * starts further loads: investment details and pending transfers, or HSA account info, which in
 * turn starts the custom-text and trust-plan loads. Values from earlier responses are stored in
 * fields so that later observers can read them.
 */
package accounts

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.account.ui.DisplayableFieldView
import app.binding.DocumentRowViews
import scroll.DispatchingScrollListener as ScrollChangeListener
import app.coroutines.CurrencyFormats
import app.devenir.viewmodel.dataPartnerIdContinuation
import app.devenir.viewmodel.DevenirSSOViewModel
import app.devenir.viewmodel.devenirSsoUrlContinuation
import app.devenir.viewmodel.loadCustomTextContinuation
import app.devenir.viewmodel.loadHsaAccountCoroutine
import app.devenir.viewmodel.LoadLandingPageUrlAction
import app.devenir.viewmodel.loadTrustPlanCoroutine
import app.devenir.viewmodel.pendingTransfersContinuation
import app.util3.IntHashMixer.reportAndAppend as describeApiError
import androidx.biometric.y_2.l as reportError
import androidx.biometric.y_2.k as reportWarning
import app.dialog.showAlert
import app.util2.hide
import app.util2.navigateUnlessCurrent
import androidx.core.os.bundleOf
import app.util2.requireBaseActivity
import app.util2.ViewUtils
import app.util2.ViewUtils.setRowVisibilities
import app.util2.setVisible
import app.viewmodel.account.AccountViewModel
import app.viewmodel.account.HsaInvestmentsViewModel
import app.viewmodel.account.loadInvestmentDetails
import app.viewmodel.account.LoaderViewModel
import com.zenrador.fismobile.activity.ActivityWebView
import com.zenrador.fismobile.api.model.ApiHSAAccountInfo
import com.zenrador.fismobile.api.model.ApiTrustPlanResponse
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.DisplayableField
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.igoe.fismobile.R
import java.util.Date
import kotlin.math.abs
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class InvestmentsFragment : Fragment() {

    /**
     * Assigned only when the trust account is not yet open; the HSA-info observer reads both to
     * decide whether to request the custom text and the trust plan.
     */
    private var dataPartnerId: String? = null
    private var trustPlanId: String? = null
    /**
     * Starts at 0.0 but is overwritten by the HSA-info response, which may be null; the
     * custom-text and trust-plan observers treat a null value as a minimum that is not met.
     */
    private var minimumTrustBalance: Double? = 0.0
    private var hasLoaded = false
    private var longDesc: String? = null
    private var agreementText: String? = null
    /**
     * Both dates come from the partner-id response, and the trust counts as opened only when both
     * are non-null.
     */
    private var trustAcctOpenDate: Date? = null
    private var trustEffectiveDate: Date? = null
    /**
     * Set in the HSA-info observer and passed as a string to the custom-text load.
     */
    private var trustPlanType: Int? = null
    private var trustPlanIdKey: Int? = null
    private var fileKey: Int? = null
    /**
     * Holds the absolute sum of pending deposits; while it is non-null, the primary button shows
     * an alert instead of loading the landing page.
     */
    private var pendingTransferTotal: Double? = null

    /**
     * Holds the inflated views between onCreateView and onDestroyView; callbacks use safe calls,
     * so updates that arrive after the view is gone do nothing.
     */
    private var binding: DocumentRowViews? = null

    /**
     * Resolved on first use from the fragment arguments; the side menu passes none, and then it is
     * the first of the user's accounts that offers investments.
     */
    private val account: Account by lazy {
        arguments?.getParcelable<Account>("ACCOUNT_KEY")
            ?: accountsViewModel.accounts.value.orEmpty().first { it.isInvestmentAvailable }
    }

    /** The main screen's accounts, loaded at sign-in. */
    private val accountsViewModel: AccountViewModel by sharedViewModel()

    /**
     * Shared with the activity, so the web-URL load drives a loading state that lives outside this
     * fragment.
     */
    private val loadingViewModel: LoaderViewModel by sharedViewModel()

    /**
     * Koin builds this view model with the account as its constructor parameter, so the account is
     * read on first access.
     */
    private val investmentViewModel: HsaInvestmentsViewModel by viewModel { parametersOf(account) }

    private val trustViewModel: DevenirSSOViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val binding = DocumentRowViews.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super so that late observer callbacks see null instead of views that have
        // been torn down.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fills the portfolio balance, the pie chart and a colored row per investment once details
        // arrive. A null value is ignored, as is a value that comes after the view is destroyed.
        investmentViewModel.detailsRequest.observe(viewLifecycleOwner, { data ->
            data ?: return@observe
            val portfolioSection = binding?.investmentsPortfolioBreakdown ?: return@observe
            binding?.investmentsTotal?.text = CurrencyFormats.formatCurrency(data.portfolioBalance)
            val colors = portfolioSection.resources.getIntArray(R.array.investments_chart_color_space)
            val colorPicker = ColorPicker(colors)
            // Only the first five investments in InvestmentComparator order become pie slices.
            val topInvestments = data.investments.sortedWith(InvestmentComparator()).take(5)

            val entries = ArrayList<PieEntry>()
            val pieChartColors = ArrayList<Int>()
            // The total covers every investment, not just the five drawn. For values 0.0 and 0.0
            // it is 0.0, so the else branch draws one placeholder slice.
            val portfolioTotal = data.investments.sumOf { it.marketValue }
            if (portfolioTotal > 0.0) {
                topInvestments.forEachIndexed { index, investment ->
                    entries.add(PieEntry(investment.marketValue.toFloat()))
                    pieChartColors.add(colorPicker(index))
                }
            } else {
                // Empty portfolio: draw a single full slice in the first color
                entries.add(PieEntry(1f))
                pieChartColors.add(colors[0])
            }
            // The chart shows slices only, with value and icon drawing off and no enlargement on
            // selection.
            binding?.investmentsChart?.apply {
                val dataSet = PieDataSet(entries, "No Entries")
                dataSet.setDrawValues(false)
                dataSet.setDrawIcons(false)
                dataSet.colors = pieChartColors
                dataSet.selectionShift = 0f
                val data = PieData(dataSet)
                this.data = data
                invalidate()
            }

            // Rows follow the same InvestmentComparator order as the slices, and each row's thumb
            // is tinted with the color for its own index.
            data.investments.sortedWith(InvestmentComparator()).forEachIndexed { index, investment ->
                val color = colorPicker(index)
                val field = DisplayableField(
                    investment.name,
                    CurrencyFormats.formatCurrency(investment.marketValue),
                    drawableStartId = R.drawable.chart_thumb,
                    drawableStartTint = color
                )
                portfolioSection.addView(DisplayableFieldView(portfolioSection.context, field))
            }
        }, onLoadingStarted = {
            binding?.investmentsLoading?.let { indicator ->
                indicator.visibility = View.VISIBLE
                // The indicator is made visible and its animator started while details load;
                // onLoaded hides it and reveals the portfolio and content again.
                indicator.isAnimating = true
                indicator.animator?.start()
            }
            listOf(binding?.investmentsPortfolioBreakdown, binding?.investmentsChart).filterNotNull().forEach(View::hide)
        }, onLoadingFinished = {
            binding?.investmentsLoading?.let { indicator ->
                indicator.hide()
            }
            listOf(binding?.investmentsPortfolioBreakdown, binding?.investmentsChart).filterNotNull().forEach(View::setVisible)
        }, onError = { apiException ->
            reportError(this, describeApiError(requireBaseActivity(), apiException, null, "Error loading investment details: ", apiException))
        })

        binding?.scrollView?.setOnScrollChangeListener(ScrollChangeListener(14, this))

        // The value of this stream is used as a URL and opened in ActivityWebView, and the shared
        // loader tracks its progress.
        trustViewModel.amountInput.observe(viewLifecycleOwner, {
            val intent = Intent(context, ActivityWebView::class.java)
            intent.putExtra("URL", it)
            startActivity(intent)
        }, onLoadingStarted = loadingViewModel::startLoading,
            onLoadingFinished = loadingViewModel::finishLoading,
            onError = { apiException ->
            reportWarning(this, describeApiError(requireBaseActivity(), apiException, null, "Error while loading devenir sso url: ", apiException))
        })


        // A non-empty list shows the container and an adapter over it, and an empty or null list
        // hides the container.
        trustViewModel.pendingTransfers.observe(viewLifecycleOwner, {
            val data = it.orEmpty()
            if (data.isNotEmpty()) {
                // Each entry must carry a deposit amount. For amounts -100.0 and -50.0 the sum is
                // -150.0, which is stored as 150.0.
                val totalAmount = data.sumOf { it.TotalDepositAmount!! }
                pendingTransferTotal = abs(totalAmount)
                binding?.pendingTransferLayout?.setVisible()
                binding?.investmentsPendingTransferList?.adapter = PendingTransferAdapter(requireBaseActivity(), data)
            } else {
                binding?.pendingTransferLayout?.hide()
            }
        }, onLoadingStarted = requireBaseActivity()::showSpinner,
            onLoadingFinished = requireBaseActivity()::hideSpinner,
            onError = { apiException ->
            requireBaseActivity().showApiError(apiException)
        })

        // Branches on the two trust dates. When both are present the opened layout is shown and
        // portfolio data is loaded; otherwise the not-opened layout is shown and HSA account info
        // is requested.
        trustViewModel.partnerIdResponse.observe(viewLifecycleOwner, { response ->
            response ?: return@observe
            trustAcctOpenDate = response.trustAcctOpenDate
            trustEffectiveDate = response.trustEffectiveDate
            if (trustAcctOpenDate != null && trustEffectiveDate != null) {
                binding?.investmentsChartContainer?.setVisible()
                binding?.investmentAccountLayout?.hide()
                // Investment details are requested only on this opened branch.
                investmentViewModel.detailsRequest.loadInScopeWithUser(investmentViewModel.viewModelScope) { userInfo, _ -> investmentViewModel.loadInvestmentDetails(userInfo) }
                binding?.investmentsChart?.apply {
                    holeRadius = 70f
                    transparentCircleRadius = 70f
                    setDescription(null)
                    legend.isEnabled = false
                    setTouchEnabled(false)
                }
                if (account.hasDevenir) {
                    // The top margin equals the graph height plus one margin. With 200 px and 16
                    // px the container starts 216 px down, below the chart.
                    val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                        val graphHeightPixels = resources.getDimensionPixelSize(R.dimen.account_graph_height)
                        setMargins(0, graphHeightPixels + resources.getDimensionPixelSize(R.dimen.margin), 0, 0)
                    }
                    binding?.devenirSso?.layoutParams = params
                    binding?.devenirSso?.setVisible()
                    // Pending transfers are checked first; the landing-page URL is loaded only
                    // when there are none and the account has a flex account id.
                    binding?.devenirTransferInvestmentBtn?.setOnClickListener ActionClickListener@{
                        val accountId = account.flexAccountId
                        if (pendingTransferTotal != null) {
                            val message = "There is currently a pending transfer in progress for $${pendingTransferTotal}.  This transaction must complete before a new transfer can be initiated."
                            showAlert(message, null)
                        } else if (accountId != null) {
                            trustViewModel.landingPageUrl.loadInScopeWithUser(trustViewModel.viewModelScope, LoadLandingPageUrlAction(trustViewModel, accountId))
                            // The transfer itself is made on the transfer screen.
                            navigateUnlessCurrent(R.id.transfer_to_investment_fragment, bundleOf("accounts" to account))
                        }
                    }
                    binding?.devenirSsoBtn?.setOnClickListener {
                        trustViewModel.amountInput.loadInScopeWithUser(
                            trustViewModel.viewModelScope) { userInfo, _ -> trustViewModel.devenirSsoUrlContinuation(
                                userInfo, account
                            )
                        }
                    }

                    // Pending transfers are loaded only for accounts with hasDevenir, and their
                    // result feeds pendingTransferTotal.
                    val accountId = account.flexAccountId
                    trustViewModel.pendingTransfers.loadInScopeWithUser(
                        trustViewModel.viewModelScope
                    ) { userInfo, _ -> trustViewModel.pendingTransfersContinuation(userInfo, accountId) }
                }
            } else {
                binding?.investmentsChartContainer?.hide()
                binding?.investmentAccountLayout?.setVisible()
                trustViewModel.hsaAccountInfo.loadInScopeWithUser(
                    trustViewModel.viewModelScope
                ) { userInfo, _ -> trustViewModel.loadHsaAccountCoroutine(account, userInfo) as ApiHSAAccountInfo }
                // These ids are stored for the HSA-info observer, which reads them to start the
                // custom-text and trust-plan loads.
                dataPartnerId = response.dataPartnerId
                trustPlanId = response.trustPlanId
            }
        }, onLoadingStarted = requireBaseActivity()::showSpinner,
            onLoadingFinished = requireBaseActivity()::hideSpinner,
            onError = { apiException ->
            requireBaseActivity().showApiError(apiException)
        })

        // Fills the HSA and trust minimums, derives the plan type, and then starts the custom-text
        // and trust-plan loads when their ids are known.
        trustViewModel.hsaAccountInfo.observe(viewLifecycleOwner, { hsaAccountInfo ->
            hsaAccountInfo ?: return@observe
            // A local copy lets the null check smart-cast the mutable property.
            val binding = binding
            if (binding != null) {
                binding.investmentBalanceLayout?.setVisible()
                binding.totalHsaBalance?.text = CurrencyFormats.currency.format(account.totalHSABalance)
                binding.hsaAccountMinBalReq?.text = CurrencyFormats.currency.format(hsaAccountInfo.minimumBalanceRqdinHSAAcct)
                minimumTrustBalance = hsaAccountInfo.minimumBalToInvestInTrustAcct
                binding.hsaAccountMinBalToInvest?.text = CurrencyFormats.currency.format(minimumTrustBalance)
                // A missing minimum counts as 0.0. A trust minimum of 5000.0 and an HSA minimum of
                // 1000.0 give 4000.0.
                val minimumTrustDifference = (minimumTrustBalance ?: 0.0) - (hsaAccountInfo.minimumBalanceRqdinHSAAcct ?: 0.0)
                binding.minBalToInvest?.text = CurrencyFormats.currency.format(minimumTrustDifference)
            }

            val accountOpenDate = trustAcctOpenDate;
            val effectiveDate = trustEffectiveDate;
            val minimumBalance = minimumTrustBalance;
            val accountBalance = account.totalHSABalance;
            // Both trust dates give 4. Otherwise, a minimum of 5000.0 against a balance of 6000.0
            // gives 1, and a balance of 4000.0 gives 0.
            trustPlanType = if (accountOpenDate != null && effectiveDate != null) {
                4
            } else if (minimumBalance != null && minimumBalance <= accountBalance) {
                1
            } else {
                0
            }

            if (dataPartnerId != null) {
                trustViewModel.transferMessage.loadInScope(trustViewModel.viewModelScope) { trustViewModel.loadCustomTextContinuation(dataPartnerId!!, trustPlanType.toString(), account) }
            }
            if (trustPlanId != null) {
                trustViewModel.trustPlanResponse.loadInScopeWithUser(trustViewModel.viewModelScope) { userInfo, _ -> trustViewModel.loadTrustPlanCoroutine(account, trustPlanId!!, userInfo) as ApiTrustPlanResponse }
            }
        }, onLoadingStarted = requireBaseActivity()::showSpinner,
            onLoadingFinished = requireBaseActivity()::hideSpinner,
            onError = { apiException ->
            reportError(this, describeApiError(requireBaseActivity(), apiException, null, "Error while loading account info: ", apiException))
        })

        // An empty or null text is ignored. With the trust opened but not yet effective, the rows
        // are hidden and the HTML shows only when the minimum is not met. With no open date, the
        // rows follow the minimum check and the HTML is always loaded. When both dates are set,
        // nothing changes.
        trustViewModel.transferMessage.observe(viewLifecycleOwner, { trustInfo ->
            trustInfo ?: return@observe
            if (trustInfo.isEmpty()) return@observe
            // A missing minimum counts as not met, as it does for the plan type.
            val minimum = minimumTrustBalance
            val haveMinimumBalance = minimum != null && minimum <= account.totalHSABalance
            if (trustAcctOpenDate != null) {
                if (trustEffectiveDate == null) {
                    setRowVisibilities(false, false, false, binding)
                    if (haveMinimumBalance) {
                        binding?.customTextWebView?.hide()
                    } else {
                        loadHtml(trustInfo)
                    }
                }
            } else {
                if (haveMinimumBalance) {
                    setRowVisibilities(true, true, true, binding)
                } else {
                    setRowVisibilities(false, false, false, binding)
                }
                loadHtml(trustInfo)
            }
        }, onLoadingStarted = requireBaseActivity()::showSpinner,
            onLoadingFinished = requireBaseActivity()::hideSpinner,
            onError = { apiException ->
            reportError(this, describeApiError(requireBaseActivity(), apiException, null, "Error while loading custom text: ", apiException))
        })

        // For an opened trust, non-empty success text is shown in the plan web view. Otherwise the
        // view is hidden and the plan's terms are stored only when the balance meets the minimum.
        trustViewModel.trustPlanResponse.observe(viewLifecycleOwner, { trustPlan ->
            trustPlan ?: return@observe
            if (trustAcctOpenDate != null) {
                binding?.successTextWebView?.let { webView ->
                    trustPlan.SuccessText?.run {
                        if (isNotEmpty()) {
                            webView.setVisible()
                            ViewUtils.loadStyledHtml(webView, this)
                        }
                    }
                }
            } else {
                binding?.successTextWebView?.hide()
                val minimum = minimumTrustBalance
                if (minimum != null && minimum <= account.totalHSABalance) {
                    longDesc = trustPlan.LongDesc
                    val agreement = trustPlan.AgreementText
                    agreementText = if (agreement == null || agreement.isBlank()) {
                        ""
                    } else {
                        // Plain text with runs of whitespace and non-breaking spaces collapsed
                        Html.fromHtml(agreement, Html.FROM_HTML_MODE_LEGACY).toString()
                            .replace(Regex("[\\u00A0\\s]+"), " ")
                            .trim()
                    }
                    trustPlanIdKey = trustPlan.TrustPlanIdKey
                    // Keeps the key of the first disclosure document, or null when there are none.
                    fileKey = trustPlan.DisclosureDocuments?.firstOrNull()?.FileKey
                }
            }
        }, onLoadingStarted = requireBaseActivity()::showSpinner,
            onLoadingFinished = requireBaseActivity()::hideSpinner,
            onError = { apiException ->
            reportError(this, describeApiError(requireBaseActivity(), apiException, null, "Error while loading trust plan: ", apiException))
        })

        // Opens the account-opening screen with the trust plan's terms stored above.
        binding?.devenirApplyInvestmentAccountBtn?.setOnClickListener {
            navigateUnlessCurrent(R.id.investment_account_create_fragment, bundleOf("longDesc" to longDesc, "agreementText" to agreementText, "trustPlanIdKey" to (trustPlanIdKey ?: 0), "fileKey" to (fileKey ?: 0), "flexAccountId" to account.flexAccountId, "trustPlanId" to trustPlanId))
        }

        val accountId = account.flexAccountId
        // This load starts the whole chain, and it runs after every observer above is registered.
        trustViewModel.partnerIdResponse.loadInScopeWithUser(trustViewModel.viewModelScope) { userInfo, _ -> trustViewModel.dataPartnerIdContinuation(userInfo, accountId) }
    }

    /**
     * Does nothing when the view is gone or the text is empty; otherwise it reveals the web view
     * and renders the text as styled HTML.
     */
    private fun loadHtml(trustInfo: String) {
        val webView = binding?.customTextWebView ?: return
        if (trustInfo.isEmpty()) return
        webView.setVisible()
        ViewUtils.loadStyledHtml(webView, trustInfo)
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
