/*
 * Shows an account's statements and lets the user open statement PDFs and change how statements
 * are delivered, switching one view between a details panel and a delivery-preference panel. The
 * account comes from the fragment arguments and is copied into a static field that the PDF click
 * handler and both panels read. Results arrive from activity-shared view models. onViewCreated
 * observes each of them with handlers for data, loading start, loading end and error, and these
 * handlers update the binding. The flag detailsShown records which panel is visible and drives the
 * back button and one-time setup, while the listener classes call back through the public
 * wrappers.
 */
package com.zenrador.fismobile.fragment.statement

import app.viewmodel.account.AccountViewModel
import adapter.StatementsFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenrador.fismobile.SmartHsaApplication
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.statement.StatementDeliveryType
import com.igoe.fismobile.R
import app.binding.InvestmentAccountBinding
import app.viewmodel.opportunity.StatementDeliveryViewModel
import app.account.DocumentType
import statement.listeners.AccountsLoadedCallback as AccountListObserver
import statement.listeners.StatementOptionsClickListener as ActionClickListener
import statement.listeners.StatementActionClickListener as PdfClickListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import pdf.PdfViewModel
import app.util2.RequestIdGenerator
import app.util2.ViewUtils
import app.util2.decodeBase64
import app.util2.getThemeColor
import app.util2.hide
import app.util2.observeState as observeResult
import app.util2.openDocumentFromBytes
import app.util2.requireBaseActivity
import app.util2.setVisible
import app.util2.showToast as showErrorToast

class StatementFragment : Fragment(), StatementsFragment.StatementListener {

    /**
     * Set to null in onDestroyView, so every later access goes through a safe call and does
     * nothing once the view is gone.
     */
    @JvmField var binding : InvestmentAccountBinding? = null

    /**
     * Read lazily on first use, and throws if the arguments hold no parcelable Account under
     * ACCOUNT_KEY, so the fragment must be created with that argument.
     */
    val account by lazy { requireArguments().getParcelable<Account>("ACCOUNT_KEY")!! }

    
    /**
     * sharedViewModel scopes these to the host activity, so their state outlives this fragment's
     * view and is shared with other fragments of that activity.
     */
    private val accountViewModel: AccountViewModel by sharedViewModel()
    val pdfViewModel: PdfViewModel by sharedViewModel()
    private val statementViewModel : StatementDeliveryViewModel by sharedViewModel()
    @JvmField val statementItems = ArrayList<Account>()
    private var cachedIndex: Int? = null
    /**
     * Set by updateReassociationVisibility and read when the statement list comes back empty, to
     * choose between the historical and the current empty message.
     */
    private var hasReassociation : Boolean? = false
    /**
     * Delivery type on record, taken from deliveryTypes; compared with the view model's
     * selectedDeliveryType to tell whether the user picked something different.
     */
    private var deliveryType = StatementDeliveryType.ELECTRONIC
    /**
     * True only after updateDeliveryText finds ELECTRONIC_AND_MAIL on record and ELECTRONIC
     * selected; a successful submit then clears both stored PDF status flags.
     */
    private var pdfViewPending = false
    private var backCallback: OnBackPressedCallback? = null
    /**
     * True while the delivery-preference panel is visible (set by showStatementsOnly), false while
     * the details panel is visible (set by showDetails).
     */
    private var detailsShown = false
    private var fromNotificationCenter = false

    /**
     * Static and lateinit: onViewCreated assigns it, reading it earlier throws, and it holds the
     * account of the most recently created instance.
     */
    companion object { lateinit var selectedAccount: Account }

    // Read and called by the statement listeners (statement.listeners).
    @JvmField var spinnerPosition: Int? = null
    /**
     * Example: opened normally, it is true on the details panel and false on the preference panel;
     * opened from the notification center it is always true.
     */
    val shouldNavigateUp get() = fromNotificationCenter || !detailsShown
    fun getDeliveryViewModel() = statementViewModel
    fun closeScreen() = showDetails()
    fun showStatements() = showStatementsOnly()
    fun selectDeliveryType(type: StatementDeliveryType) = updateDeliveryButtons(type)
    fun bindAccount(account: Account) = updateReassociationVisibility(account)

    /**
     * The account id comes from the static selectedAccount, not the argument; the loaded bytes
     * come back through pdfRequest.
     */
    override fun onPdfClick(index : Int) {
        pdfViewModel.loadStatementPdf(index, selectedAccount.flexAccountId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent; the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_statements, null, false)
        binding!!.apply {
            viewModel = pdfViewModel
        }
        // Lets binding expressions that read pdfViewModel LiveData follow the view's lifecycle.
        binding!!.lifecycleOwner = viewLifecycleOwner
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Removed here and recreated in onResume, so this fragment has at most one callback
        // registered at a time.
        backCallback?.remove()
        backCallback = null

    }
    override fun onResume() {
        super.onResume()
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // From the notification center, back always pops; otherwise the preference panel
                // returns to details and the details panel pops.
                if(!fromNotificationCenter) {
                    if(detailsShown) showDetails() else findNavController().popBackStack()
                } else findNavController().popBackStack()
            }
        }
        requireBaseActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        backCallback = callback
        // The stored status flag is consumed once: cleared, then the documents read state is
        // rebound from the separate view-status preference.
        if(detailsShown && RequestIdGenerator.statementsPdfStatusPrefs.getBoolean("STATEMENTS_PDF_STATUS", false)){
            RequestIdGenerator.setStatementsPdfStatus(false)
            ViewUtils.bindInvestmentReadState(context, binding, RequestIdGenerator.statementsPdfViewStatusPrefs.getBoolean("STATEMENTS_PDF_VIEW_STATUS", false))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        selectedAccount=account
        // The current destination's label is compared with the notification center label; a match
        // opens straight into the preference panel and makes back and submit leave the screen.
        val label = findNavController().currentBackStackEntry?.destination?.label?.toString()
        if (label == context?.getString(R.string.str_notification_center_fragment)) {
            fromNotificationCenter = true
            showStatementsOnly()
        }
        else showDetails()

        val rv = binding?.statementsList
        rv?.layoutManager = LinearLayoutManager(activity)
        // The adapter calls back into onPdfClick through its listener field.
        rv?.adapter = StatementsFragment().apply { listener = this@StatementFragment }

        pdfViewModel.statementsRequest.observe(
            viewLifecycleOwner,
            { data ->
                if (!data.isNullOrEmpty()) {
                    // 1) показываем содержимое
                    binding?.emptyStatementsText?.hide()           // TextView с сообщением
                    rv?.setVisible()              // RecyclerView видим

                    // 2) обновляем элементы адаптера
                    (rv?.adapter as? StatementsFragment)?.apply {
                        items = data
                        notifyDataSetChanged()
                    }
                } else {
                    // 1) показываем сообщение
                    binding?.emptyStatementsText?.setVisible()
                    rv?.hide()

                    // 2) подставляем текст по условию
                    binding?.emptyStatementsText?.text = if (hasReassociation == true) {
                        context?.getString(R.string.your_historical_statement_list_is_empty)
                    } else {
                        context?.getString(R.string.no_current_statements)
                    }
                }
            },
            {
                // Shown only while resumed and while the application-wide defaultFlag is set; the
                // end handler clears the flag, so later reloads run without a spinner.
                if(isResumed && SmartHsaApplication.defaultFlag) requireBaseActivity().showSpinner()
            }, {
                if(isResumed && SmartHsaApplication.defaultFlag) requireBaseActivity().hideSpinner()
                SmartHsaApplication.defaultFlag = false
            }, { requireBaseActivity().showApiError(it, null) })
        // The loaded bytes are opened as a PDF under a fixed title.
        pdfViewModel.pdfRequest.observe(viewLifecycleOwner, {openDocumentFromBytes("HSA Statement ", it, context,
            DocumentType.PDF.code)}, requireBaseActivity()::showSpinner, requireBaseActivity()::hideSpinner) { requireBaseActivity().showApiError(it, null) }

        statementViewModel.deliveryTypes.observe(viewLifecycleOwner, { accounts ->
            if(!accounts.isNullOrEmpty()) {
                // Returns early when the view is gone, before getString and the button restyling
                // run.
                if (binding == null) return@observe
                // Only the first element is used.
                deliveryType = accounts.first()
                binding?.currentDeliveryText?.text = when (deliveryType) {
                    StatementDeliveryType.ELECTRONIC -> getString(R.string.electroniconly)
                    StatementDeliveryType.ELECTRONIC_AND_MAIL -> getString(R.string.electronicpaper)
                    else -> ""
                }
                // The option opposite to the recorded one is preselected. Example: recorded
                // ELECTRONIC selects ELECTRONIC_AND_MAIL, the two differ, so updateDeliveryText
                // enables submit. Recorded ELECTRONIC_AND_MAIL selects ELECTRONIC, which sets
                // pdfViewPending and shows the documents button.
                if (accounts.first() == StatementDeliveryType.ELECTRONIC_AND_MAIL) {
                    updateDeliveryButtons(StatementDeliveryType.ELECTRONIC)
                } else {
                    updateDeliveryButtons(StatementDeliveryType.ELECTRONIC_AND_MAIL)}
            }
        }, requireBaseActivity()::showSpinner, requireBaseActivity()::hideSpinner) {
            showErrorToast("Error while loading statement data: $it")
            requireBaseActivity().showApiError(it, null)
        }

        // Runs after the delivery change succeeds; the stored PDF flags are cleared only when a
        // switch to electronic-only was pending, then the screen leaves the same way back would.
        statementViewModel.commandRunner.observe(viewLifecycleOwner, {
            if(pdfViewPending){
                pdfViewPending = false
                RequestIdGenerator.setStatementsPdfViewStatus(false)
                RequestIdGenerator.setStatementsPdfStatus(false)
            }
            if(fromNotificationCenter) {
                findNavController().popBackStack()
            } else {
                showDetails()
            }
        }, requireBaseActivity()::showSpinner, requireBaseActivity()::hideSpinner) {
            showErrorToast("Error uploading statement delivery method: $it")
            requireBaseActivity().showApiError(it, null)
        }

        // The agreement bytes are saved under the default agreement file name and previewed; a
        // null response or null imageData does nothing.
        statementViewModel.pdfReaderCheckResult.observe(viewLifecycleOwner, { ApiResponse -> ApiResponse?.let {
            ApiResponse.imageData?.let {
            ViewUtils.savePdfAndOpenPreview(context, it,
                getString(R.string.electronic_records_and_disclosure_agreement_pdf_file_name ),false,false)
            }
        }
        }, requireBaseActivity()::showSpinner, requireBaseActivity()::hideSpinner) { requireBaseActivity().showApiError(it, null) }

        // First step of a chain: a non-null partner id triggers getCustomPdfFileResult, whose
        // response arrives in customPdfResult below.
        statementViewModel.dataPartnerIdResult.observe(viewLifecycleOwner, { ApiResponse -> ApiResponse?.let {
            ApiResponse.dataPartnerId?.let { statementViewModel.getCustomPdfFileResult(it) } }
        }, requireBaseActivity()::showSpinner, requireBaseActivity()::hideSpinner) { requireBaseActivity().showApiError(it, null) }

        statementViewModel.customPdfResult.observe(viewLifecycleOwner, { ApiResponse -> ApiResponse.let {
            // Uses the agreement file name when the response or its fileName is null, and decodes
            // the base64 body before saving.
            val fileName = ApiResponse?.fileName ?: getString(R.string.electronic_records_and_disclosure_agreement_pdf_file_name)
            val base64 = decodeBase64(ApiResponse?.base64)
            ViewUtils.savePdfAndOpenPreview(context,base64,fileName,false,false)
        } }, requireBaseActivity()::showSpinner, requireBaseActivity()::hideSpinner) { requireBaseActivity().showApiError(it, null) }

        binding?.cancelButton?.setOnClickListener(PdfClickListener(this, 0))
        binding?.submitButton?.setOnClickListener(ActionClickListener(this, 0))

        // The choice is stored in the view model before the call, so the !! reads the value just
        // set.
        binding?.electronicOnlyButton?.setOnClickListener{ statementViewModel.selectedDeliveryType = StatementDeliveryType.ELECTRONIC
            updateDeliveryButtons((statementViewModel.selectedDeliveryType!!))}
        binding?.electronicPaperButton?.text = getString(R.string.electronicpaper)
        binding?.deliverySubtitleText?.text = getString(R.string.statement_delivery_sub)
        binding?.electronicPaperButton?.setOnClickListener{ statementViewModel.selectedDeliveryType = StatementDeliveryType.ELECTRONIC_AND_MAIL
            updateDeliveryButtons(statementViewModel.selectedDeliveryType!!)}
    }

    private fun updateReassociationVisibility(account: Account) {
        // Besides toggling the history button, records the result for the empty-list message.
        if(account.reassociationAcct?.isNotEmpty() == true){ binding?.historyButton?.setVisible();hasReassociation = true}
        else { binding?.historyButton?.hide() ;hasReassociation = false }
    }

    /**
     * Writes the choice to the shared view model, fills the chosen button with the accent color
     * and outlines the other; only these two branches go on to updateDeliveryText.
     */
    private fun updateDeliveryButtons(deliveryType: StatementDeliveryType) {
        when(deliveryType) {
            StatementDeliveryType.ELECTRONIC -> {
                statementViewModel.selectedDeliveryType = deliveryType
                binding?.electronicOnlyButton?.let { it.setBackgroundColor(getThemeColor(R.color.colorAccent)); it.setTextColor(getThemeColor(R.color.white)); }
                binding?.electronicPaperButton?.let { it.setBackgroundResource(R.drawable.button_action_outline_bg_no_curve); it.setTextColor(getThemeColor(R.color.colorAccent)) }
            }
            StatementDeliveryType.ELECTRONIC_AND_MAIL -> {
                statementViewModel.selectedDeliveryType = deliveryType
                binding?.electronicPaperButton?.let { it.setBackgroundColor(getThemeColor(R.color.colorAccent)); it.setTextColor(getThemeColor(R.color.white)); }
                binding?.electronicOnlyButton?.let { it.setBackgroundResource(R.drawable.button_action_outline_bg_no_curve); it.setTextColor(getThemeColor(R.color.colorAccent)) }
            }
            StatementDeliveryType.UNKNOWN -> TODO()
            else -> return
        }
        updateDeliveryText()
    }

    private fun updateDeliveryText(){
        // Reset on every call, so it ends true only in the branch that sets it again.
        pdfViewPending = false
        binding?.electronicDocumentsButton?.visibility = View.GONE
        // Equal values mean the user kept the recorded type: show its description and hide the
        // confirmation layout.
        if(deliveryType == statementViewModel.selectedDeliveryType) {
            binding?.deliveryDescriptionText?.text = if(statementViewModel.selectedDeliveryType == StatementDeliveryType.ELECTRONIC_AND_MAIL) getString(R.string.electronicpaperstatement) else getString(R.string.electroniconlystatement)
            binding?.confirmationLayout?.hide()
        } else {
            if(deliveryType == StatementDeliveryType.ELECTRONIC_AND_MAIL) {
                pdfViewPending = true
                binding?.deliveryDescriptionText?.text = getString(R.string.electronic_documents)
                // The documents read state is bound from the stored view-status preference before
                // the documents button is shown.
                ViewUtils.bindInvestmentReadState(context, binding, RequestIdGenerator.statementsPdfViewStatusPrefs.getBoolean("STATEMENTS_PDF_VIEW_STATUS", false))
                binding?.electronicDocumentsButton?.visibility = View.VISIBLE
                binding?.electronicDocumentsButton?.setOnClickListener(PdfClickListener(this, 3))
            }
            else{
                // Switching to ELECTRONIC_AND_MAIL needs no document step, so submit is enabled
                // directly.
                ViewUtils.setButtonState(binding?.submitButton,true)
                binding?.deliveryDescriptionText?.text = getString(R.string.commmondetails)
            }
            binding?.confirmationLayout?.setVisible()
        }
    }

    private fun showDetails(){
        // Setup runs whenever detailsShown is false at the call: on the first call from
        // onViewCreated, but not when returning from the preference panel, which set it true.
        if(!detailsShown) {
            updateReassociationVisibility(selectedAccount)
            accountViewModel.accounts.observeResult(viewLifecycleOwner, AccountListObserver(this))
            binding?.deliveryPreferenceButton?.setOnClickListener(PdfClickListener(this, 2))
            binding?.historyButton?.setOnClickListener(ActionClickListener(this, 2))
        }
        detailsShown = false
        binding?.let {
            it.detailsLayout.setVisible()
            it.statementDeliveryPreferenceLayout.hide()
        }
    }

    private fun showStatementsOnly(){
        detailsShown = true
        binding?.detailsLayout?.hide()
        binding?.statementDeliveryPreferenceLayout?.setVisible()
        // Clears the stored status so onResume only reacts to a status set after this panel
        // opened; the delivery types load result reaches the deliveryTypes observer.
        RequestIdGenerator.setStatementsPdfStatus(false)
        statementViewModel.loadDeliveryTypes(selectedAccount)
    }

}
