/*
 * Shows one account's tax forms and a delivery-preference screen in a single fragment, switching
 * between them by swapping the visibility of two layouts. The account arrives as the "ACCOUNT_KEY"
 * argument and is copied into the companion's selectedAccount, which every request then reads. All
 * data goes through the activity-shared TaxFormViewModel: loadInScope calls start the requests,
 * and observers set up in onViewCreated fill the list, open PDFs, set the delivery buttons and
 * leave the preference screen after a save. The deliveryPreferenceShown and
 * returningFromNotifications flags decide where back presses and finished saves lead.
 */
package com.zenrador.fismobile.fragment.taxforms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.viewmodel.account.AccountViewModel
import adapter.Taxforms
import com.zenrador.fismobile.SmartHsaApplication
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.taxForm.TaxFormType
import com.zenrador.fismobile.repository.model.taxForm.TaxFormType.EMAIL
import com.zenrador.fismobile.repository.model.taxForm.TaxFormType.PAPER
import com.igoe.fismobile.R
import app.binding.TaxFormsBinding
import app.account.DocumentType
import app.taxform.listeners.AccountsLoadedCallback
import app.taxform.listeners.TaxFormsClickListener
import app.taxform.listeners.TaxFormsNavClickListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.viewmodel.opportunity.TaxFormViewModel
import app.viewmodel.opportunity.getCustomPdfFile
import app.util2.RequestIdGenerator as AppPreferences
import app.util2.ViewUtils
import app.util2.decodeBase64
import app.util2.getThemeColor
import app.util2.hide
import app.util2.InAppUpdateManager.log
import app.util2.observe
import app.util2.openDocumentFromBytes
import app.util2.requireBaseActivity
import app.util2.setVisible

/**
 * Displays the tax forms of the selected account and lets the user choose the delivery preference.
 */
class TaxFormsFragment : Fragment(), Taxforms.TaxFormListener {
    /**
     * Set in onCreateView and cleared in onDestroyView, so every use goes through ?. and does
     * nothing while no view exists.
     */
    @JvmField var binding: TaxFormsBinding? = null
    /**
     * Filled from the value saved under _SPINNER_POSITION on the current back-stack entry's saved
     * state, observed in showTaxFormsList.
     */
    @JvmField var spinnerPosition: Int? = null
    /**
     * True only while the account's current type is PAPER and a different type is selected, the
     * case where the user must open the agreement PDF; cleared by updateDetailsText and after a
     * finished save.
     */
    var pdfViewPending: Boolean = false
    /**
     * True while the preference layout is visible; the back handler, onResume and showTaxFormsList
     * all branch on it.
     */
    var deliveryPreferenceShown: Boolean = false
    /**
     * Set in onViewCreated when this fragment was opened from the notification center; afterwards
     * both back and a finished save pop the fragment instead of showing the list.
     */
    @JvmField var returningFromNotifications: Boolean = false
    /**
     * Resolved lazily on first use; the !! throws at that point if the argument is missing.
     */
    val account by lazy {
        requireArguments().getParcelable<Account>("ACCOUNT_KEY")!!
    }
    /**
     * Both view models come from sharedViewModel, so they belong to the activity and keep state
     * such as taxFormType after this view is destroyed.
     */
    private val accountViewModel: AccountViewModel by sharedViewModel()
    @get:JvmName("taxFormViewModelDelegate")
    private val taxFormViewModel: TaxFormViewModel by sharedViewModel()
    @JvmField var pendingFlag: Boolean? = false
    @JvmField val items = ArrayList<Account>()
    /**
     * Set by updateReassociationVisibility and read only to pick the historical wording for an
     * empty list.
     */
    var hasReassociationAccount: Boolean? = false
    /**
     * The account's current delivery type, taken from the first entry loaded by
     * taxFormTypesRequest; it stays EMAIL until that load returns.
     */
    var deliveryType: TaxFormType = EMAIL

    // Set by the shared observers when a list row is picked and when a delivery change is saved.
    @JvmField var selectionChanged: Boolean? = null
    @JvmField var selectedIndex: Int? = null
    @JvmField var deliveryUpdated: Boolean? = null

    fun getTaxFormViewModel(): TaxFormViewModel {
        return taxFormViewModel
    }

    /**
     * Shows the reassociation icon when the account has a reassociation account.
     */
    fun updateReassociationVisibility(account: Account) {
        // isNullOrEmpty treats both a null and an empty reassociation account as absent.
        if (account.reassociationAcct.isNullOrEmpty()) {
            binding?.reassociationIcon?.let { hide(it) }
            hasReassociationAccount = false
        } else {
            binding?.reassociationIcon?.let { setVisible(it) }
            hasReassociationAccount = true
        }
    }


    /**
     * Stores the chosen type in the view model and styles its button filled (accent background,
     * white text) and the other one outlined. UNKNOWN throws, and any other unlisted value returns
     * before the details are refreshed.
     */
    fun updateDeliveryButtons(type: TaxFormType) {
        //TODO - update to check if account is paper vs electronic.
        when (type) {
            TaxFormType.EMAIL -> {
                getTaxFormViewModel().taxFormType = type
                binding?.electronicOptionButton?.setBackgroundColor(getThemeColor(this, R.color.colorAccent))
                binding?.electronicOptionButton?.setTextColor(getThemeColor(this, R.color.white))
                binding?.paperOptionButton?.setBackgroundResource( R.drawable.button_action_outline_bg_no_curve)
                binding?.paperOptionButton?.setTextColor(getThemeColor(this, R.color.colorAccent))

            }
            TaxFormType.PAPER -> {
                getTaxFormViewModel().taxFormType = type
                binding?.paperOptionButton?.setBackgroundColor(getThemeColor(this, R.color.colorAccent))
                binding?.paperOptionButton?.setTextColor(getThemeColor(this, R.color.white))
                binding?.electronicOptionButton?.setBackgroundResource( R.drawable.button_action_outline_bg_no_curve)
                binding?.electronicOptionButton?.setTextColor(getThemeColor(this, R.color.colorAccent))
            }
            TaxFormType.UNKNOWN -> throw NoWhenBranchMatchedException()
            else -> return
        }

        // Reached only for EMAIL or PAPER, so the details always match the type just stored.
        updateDetailsText()

    }

    /**
     * Picks the details from the pair (deliveryType, selected type). Example: current PAPER,
     * selected EMAIL gives the electronic-documents text, a visible View PDF button and
     * pdfViewPending true; current EMAIL, selected PAPER gives the common text with Continue
     * enabled; equal types give the type's own text and hide the details section.
     */
    fun updateDetailsText() {
        // Reset first so state left by an earlier paper-to-electronic selection does not survive a
        // new choice.
        pdfViewPending = false
        binding?.viewPdfButton?.visibility = View.GONE
        if (deliveryType == getTaxFormViewModel().taxFormType) {
            binding?.detailsDescription?.text = if (getTaxFormViewModel().taxFormType == PAPER) { getString(R.string.paperdetails)} else { getString(R.string.electroniconlydetails)}
            binding?.detailsSection?.let { hide(it) }
        } else {//show common text and enabled if they have to read it
            if (deliveryType == PAPER) {//if delivery type is paper, warn for viewing PDF
                // The read state below is bound from the stored TAX_FORMS_PDF_VIEW_STATUS flag,
                // which is false when it was never set.
                pdfViewPending = true
                binding?.detailsDescription?.text = getString(R.string.electronic_documents)
                //term & agreement acceptance
                ViewUtils.bindTaxFormsReadState(context, binding, AppPreferences.taxFormsPdfViewStatusPrefs.getBoolean("TAX_FORMS_PDF_VIEW_STATUS", false))
                binding?.viewPdfButton?.visibility = View.VISIBLE
                binding?.viewPdfButton?.setOnClickListener(TaxFormsClickListener(this, 3))
            } else {
                binding?.detailsDescription?.text = getString(R.string.commmondetails)
                // In this direction there is no document to read, so Continue is enabled at once.
                ViewUtils.setButtonState(binding?.continueButton, true)
            }
            binding?.detailsSection?.let { setVisible(it) }
        }
    }

    /**
     * Shows the delivery preference layout and loads the delivery types of the selected account.
     */
    fun showDeliveryPreference() {
        // Set before the layouts change so a back press from here returns to the list instead of
        // popping.
        deliveryPreferenceShown = true
        binding?.let {
            hide(it.detailsLayout)
            setVisible(it.taxFormDeliveryPreferenceLayout)
        }

        // Clears TAX_FORMS_PDF_STATUS on every visit, so onResume rebinds the read state only if
        // the flag is set again after this point.
        AppPreferences.setTaxFormsPdfStatus(false)
        // Reloads the delivery types for the selected account each time; the taxFormTypesRequest
        // observer then sets deliveryType and preselects a button.
        getTaxFormViewModel().getTaxFormTypes(selectedAccount)
    }

    fun showTaxFormsList() {
        // Observers are registered only when coming from outside the preference screen; a return
        // from the preference screen just swaps the layouts, so the same view does not get
        // duplicate observers.
        if (deliveryPreferenceShown.not()) {
            findNavController().currentBackStackEntry?.savedStateHandle
                ?.getLiveData<Int>(_SPINNER_POSITION)
                ?.observe(viewLifecycleOwner, Observer {
                    spinnerPosition = it

                })

            findNavController().currentBackStackEntry?.savedStateHandle
                ?.getLiveData<String>("SELECTED_ACC_FLEX_ACC_ID")
                ?.observe(viewLifecycleOwner, Observer {
                })

            // Runs before the accounts observer so hasReassociationAccount is already set when
            // results arrive.
            updateReassociationVisibility(selectedAccount)
                accountViewModel.accounts.observe(
                viewLifecycleOwner,
                AccountsLoadedCallback(this)
            )
        }
        // Cleared after the check above, so the next back press pops the fragment.
        deliveryPreferenceShown = false
        //show tax forms list layout
        binding?.let {
            setVisible(it.detailsLayout)
            hide(it.taxFormDeliveryPreferenceLayout)
        }
    }

    // pull PDF and open it when users clicks it.
    override fun onTaxFormClick(position: Int) {
        // Requests the bytes of the tapped row for the selected account's flexAccountId; the
        // pdfBytes observer opens the result.
        getTaxFormViewModel().pdfBytes.loadInScope(getTaxFormViewModel().viewModelScope) {
            getTaxFormViewModel().requestPdfBytes(position, selectedAccount.flexAccountId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated without attaching to the container; the fragment manager adds the returned
        // root.
        val tempBinding =
            DataBindingUtil.inflate<TaxFormsBinding>(inflater, R.layout.fragment_tax_forms, container, false)
        // makes sure the shared view model is created
        getTaxFormViewModel()
        // Applies pending binding expressions now rather than on the next frame.
        tempBinding?.let { _binding -> _binding.executePendingBindings() }
        // Tying bindings to the view lifecycle stops their LiveData updates once the view is
        // destroyed.
        tempBinding?.lifecycleOwner = viewLifecycleOwner
        binding = tempBinding
        return tempBinding?.root
        }

    override fun onDestroyView() {
        // Dropped so the fragment keeps no view references after its view is gone.
        binding = null
        super.onDestroyView()
    }


    private var activeBackCallback: OnBackPressedCallback? = null

    override fun onPause() {
        activeBackCallback?.remove()
        activeBackCallback = null
        super.onPause()
    }


    override fun onResume() {
        super.onResume()
        // Back from the preference screen returns to the list, unless the fragment was opened from
        // notifications or the list is already showing, in which case it pops.
        val backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (returningFromNotifications || !deliveryPreferenceShown) {
                    findNavController().popBackStack()
                } else {
                    showTaxFormsList()
                }
            }
        }

        // Registered with viewLifecycleOwner, so the dispatcher removes the callback when the view
        // is destroyed.
        requireBaseActivity(this).onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )
        activeBackCallback = backPressedCallback


        // On returning while the preference screen is open with TAX_FORMS_PDF_STATUS set, the flag
        // is cleared and the read state is rebound from the view-status flag.
        if (deliveryPreferenceShown && AppPreferences.taxFormsPdfStatusPrefs.getBoolean(
                "TAX_FORMS_PDF_STATUS",
                false
            )
        ) {
            AppPreferences.setTaxFormsPdfStatus(false)
            ViewUtils.bindTaxFormsReadState(
                context,
                binding, AppPreferences.taxFormsPdfViewStatusPrefs.getBoolean(
                    "TAX_FORMS_PDF_VIEW_STATUS", false
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before showDeliveryPreference or showTaxFormsList, which read the lateinit
        // selectedAccount and would throw otherwise.
        selectedAccount = account

        // Compares the previous destination's label with the notification-center name string; a
        // null label or context never matches.
        if (findNavController().previousBackStackEntry?.destination?.label?.toString()
            == context?.getString(R.string.str_notification_center_fragment)
        ) {
            returningFromNotifications = true
            showDeliveryPreference()
        } else {
            showTaxFormsList()
        }

        // set up the RecyclerView
        val recyclerView: RecyclerView? = binding?.taxFormsList
        recyclerView?.layoutManager = LinearLayoutManager(activity)
        // The adapter's listener is this fragment, so row taps arrive in onTaxFormClick.
        recyclerView?.adapter = Taxforms().also { it.setListener(this) }

        // The observe helper takes a data handler followed by handlers that here show the spinner,
        // hide it and report an error.
        getTaxFormViewModel().taxFormInfos.observe(
            viewLifecycleOwner,
            { emptyList ->
                if (emptyList.isNullOrEmpty()) {
                    binding?.emptyText?.let { setVisible(it) }
                    recyclerView?.let { hide(it) }
                    // Example: no forms and a reassociation account shows the historical-list
                    // message; otherwise the plain empty message.
                    binding?.emptyText?.text = if (hasReassociationAccount == true) {
                        context?.getString(R.string.your_historical_tax_forms_list_is_empty)
                    } else {
                        context?.getString(R.string.your_tax_forms_list_is_empty)
                    }
                } else {
                    binding?.emptyText?.let { hide(it) }
                    recyclerView?.let { setVisible(it) }
                    (recyclerView?.adapter as? Taxforms)?.also {
                        it.setItems(emptyList)
                        // The whole list is redrawn, since setItems replaces all rows.
                        it.notifyDataSetChanged()
                    }
                }
            },
            {
                // The spinner is shown only while resumed and while defaultFlag is set.
                if (isResumed && SmartHsaApplication.defaultFlag) requireBaseActivity(this).showSpinner()
            },
            {
                if (isResumed && SmartHsaApplication.defaultFlag) requireBaseActivity(this).hideSpinner()
                // Cleared after the first completed load, so later loads show no spinner until the
                // flag is set again.
                SmartHsaApplication.defaultFlag = false
            },
            { e ->
                requireBaseActivity(this).showApiError(e, null)
            })

        getTaxFormViewModel().pdfBytes.observe(
            viewLifecycleOwner, {
                val fileName = "Tax Form "
                // Opens the received bytes as a PDF under the fixed name "Tax Form ".
                openDocumentFromBytes(
                    fileName,
                    it,
                    context,
                    DocumentType.PDF.code
                )
            }, requireBaseActivity(this)::showSpinner, requireBaseActivity(this)::hideSpinner
        ) { e -> requireBaseActivity(this).showApiError(e, null) }

        binding?.firstActionButton?.setOnClickListener(TaxFormsClickListener(this, 0))


        binding?.reassociationIcon?.setOnClickListener(TaxFormsNavClickListener(this, 0))
        getTaxFormViewModel().taxFormTypesRequest.observe(
            viewLifecycleOwner, { taxFormTypes ->
                if (!taxFormTypes.isNullOrEmpty() && binding != null) {
                    // The first entry is taken as the account's current type. Example: EMAIL sets
                    // the "electronic only" text and preselects PAPER, so the details show the
                    // common text with Continue enabled; PAPER preselects EMAIL, which sets
                    // pdfViewPending and shows View PDF.
                    deliveryType = taxFormTypes.first()
                    binding?.deliveryTypeText?.text = when (taxFormTypes.first()) {
                        EMAIL -> getString(R.string.electroniconly)
                        PAPER -> getString(R.string.paperOnly)
                        else -> {""}
                    }

                    if (taxFormTypes.first() == EMAIL) {
                        //if user is electronic, allow selection of Paper.
                        updateDeliveryButtons(PAPER)
                    } else {
                        //if not note them as being electronic by default.
                        updateDeliveryButtons(EMAIL)
                    }
                }
            }, requireBaseActivity(this)::showSpinner, requireBaseActivity(this)::hideSpinner
        ) { e ->
            log("Error while loading tax forms data: $e")
            requireBaseActivity(this).showApiError(e, null)
        }


        // Runs after the delivery-method request finishes: a pending PDF requirement clears both
        // stored PDF flags, then the fragment pops when opened from notifications or otherwise
        // returns to the list.
        getTaxFormViewModel().requestRunner.observe(
            viewLifecycleOwner, {
                if (pdfViewPending) {
                    pdfViewPending = false
                    AppPreferences.setTaxFormsPdfViewStatus(false)
                    AppPreferences.setTaxFormsPdfStatus(false)
                }
                if (returningFromNotifications) {
                    findNavController().popBackStack()
                } else {
                    showTaxFormsList()
                }
            },requireBaseActivity(this)::showSpinner, requireBaseActivity(this)::hideSpinner,
        ) { e ->
            var errorMsg = "Error uploading tax form delivery method: "
            errorMsg += e
            log(errorMsg)
            requireBaseActivity(this).showApiError(e, null)
        }

        // Saves and previews the agreement PDF under a fixed file name; a null response or null
        // imageData does nothing.
        getTaxFormViewModel().pdfCheckResult.observe(
            viewLifecycleOwner,
            { response ->
                response?.imageData?.let {
                    ViewUtils.savePdfAndOpenPreview(
                        context,
                        it,
                        getString(R.string.electronic_records_and_disclosure_agreement_pdf_file_name),
                        true,
                        false
                    )
                }
            },
            requireBaseActivity(this)::showSpinner,
            requireBaseActivity(this)::hideSpinner,
            { e ->
                requireBaseActivity(this).showApiError(e, null)
            }
        )

        // Chains two requests: a returned dataPartnerId starts the customPdfResult load, whose
        // observer below opens the file.
        getTaxFormViewModel().dataPartnerIdResult.observe(
            viewLifecycleOwner,
            { response ->
                response?.dataPartnerId?.also {
                    getTaxFormViewModel().customPdfResult.loadInScope(getTaxFormViewModel().viewModelScope) {
                        getCustomPdfFile(getTaxFormViewModel(), it)
                    }
                }
            },
            requireBaseActivity(this)::showSpinner,
            requireBaseActivity(this)::hideSpinner,
            { e ->
                requireBaseActivity(this).showApiError(e, null)
            }
        )

        // Decodes the base64 payload and previews it, falling back to the agreement file name when
        // the response carries none.
        getTaxFormViewModel().customPdfResult.observe(
            viewLifecycleOwner,
            { response ->
                ViewUtils.savePdfAndOpenPreview(
                    context,
                    response?.base64.decodeBase64(),
                    response?.fileName ?: getString(R.string.electronic_records_and_disclosure_agreement_pdf_file_name),
                    true,
                    false
                )
            },
            requireBaseActivity(this)::showSpinner,
            requireBaseActivity(this)::hideSpinner,
            { e ->
                requireBaseActivity(this).showApiError(e, null)
            }
        )

        binding?.secondActionButton?.setOnClickListener(TaxFormsClickListener(this, 1))
        binding?.continueButton?.setOnClickListener(TaxFormsNavClickListener(this, 1))
        binding?.electronicOptionButton?.setOnClickListener(TaxFormsClickListener(this, 2))
        // The paper button's label is set here in code.
        binding?.paperOptionButton?.text = getString(R.string.paperOnly)

        binding?.paperOptionButton?.setOnClickListener(TaxFormsNavClickListener(this, 2))
    }


    companion object SelectedAccountHolder {
        private const val _SPINNER_POSITION = "SPINNER_POSITION"
        /**
         * Kept in the companion, so one value is shared by every instance and reachable as
         * TaxFormsFragment.selectedAccount; it is assigned in onViewCreated.
         */
        lateinit var selectedAccount: Account
    }
}
