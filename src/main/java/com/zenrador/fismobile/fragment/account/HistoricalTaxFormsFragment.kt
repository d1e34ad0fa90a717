/*
 * Shows a flex account's historical tax forms by plan year and lets the user download one as a
 * PDF. Navigation args supply the account id and spinner position, which start a plan-year request
 * in the view model. The plan-year result fills a spinner, and the tax-form result fills a
 * RecyclerView or, when empty, a fallback view. A tap in the adapter calls back into the fragment
 * to request a download, and the resulting file is saved. On back press the account id and spinner
 * position are written to the previous back-stack entry before popping.
 */
package com.zenrador.fismobile.fragment.account

import adapter.Taxforms as HistoricalTaxFormsAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenrador.fismobile.api.model.ReAssociatedAccountsInfoData.ReAssociatedAccountsInfo
import com.igoe.fismobile.R
import databinding.FragmentHistoricalTaxFormsBinding
import app.account.ServiceStartDateUtils.formatDate
import app.coroutines.DateFormats.parseDate
import kotlinx.coroutines.sync.e_2
import app.account.DocumentType as FileType
import accounts.HistoricalTaxFormsFragmentArgs
import app.util2.hide as goneItem
import app.util2.requireMainActivity as mainActivity
import app.util2.openDocumentFromBytes as saveFile
import app.util2.show as shownItem
import app.viewmodel.opportunity.TaxFormViewModel

class HistoricalTaxFormsFragment : Fragment(), HistoricalTaxFormsAdapter.TaxFormListener {

    private val accountSelectionModel: HistoricalTaxFormsFragmentArgs by navArgs()
    /**
     * Non-null only between onCreateView and onDestroyView, so every access goes through a safe
     * call.
     */
    private var binding: FragmentHistoricalTaxFormsBinding? = null
    private var backCallback: OnBackPressedCallback? = null
    /**
     * Created on first access, which happens in onCreateView when the binding's vm is assigned.
     */
    val taxFormsViewModel: TaxFormViewModel by lazy {
        e_2.l(this, TaxFormViewModel::class, { activity as ViewModelStoreOwner }, null)
    }
    /**
     * The selection listener fills taxFormType, taxFormYear, clientId and userId with the selected
     * account's tpa, employer, participant and flex account ids; the download call reads those
     * four, and the back handler sends selectedAccountId and spinnerPosition to the previous
     * screen.
     */
    @JvmField var selectedAccountId: String? = null
    @JvmField var taxFormType: String? = null
    @JvmField var taxFormYear: String? = null
    @JvmField var clientId: String? = null
    @JvmField var userId: String? = null
    var spinnerPosition: Int? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Enabled from creation, so it replaces default back handling: results go into the
        // previous entry's saved state first, then the stack is popped by hand.
        backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // If there is no previous entry, nothing is written, but popBackStack still runs.
                findNavController().previousBackStackEntry?.savedStateHandle?.set("SPINNER_POSITION", spinnerPosition)

                findNavController().previousBackStackEntry?.savedStateHandle?.set("SELECTED_ACC_FLEX_ACC_ID", selectedAccountId)
                findNavController().popBackStack()

            }
        }
        // Setting lifecycleOwner to the view lifecycle stops data-binding observers when the view
        // is destroyed.
        binding = FragmentHistoricalTaxFormsBinding.inflate(inflater,container,false).apply {
            vm = taxFormsViewModel
            lifecycleOwner = viewLifecycleOwner
        }

        return binding?.root
    }

    override fun onDestroyView() {
        // The callback was registered with viewLifecycleOwner, so the dispatcher drops it along
        // with the view.
        binding = null
        backCallback = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        backCallback?.let { callback ->
            mainActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        }
        val recyclerView:RecyclerView? = binding?.flexTaxFormReport
        recyclerView?.layoutManager = LinearLayoutManager(activity)
        val taxFormSpinner :Spinner? = binding?.accountNameDropDown
        val adapter = HistoricalTaxFormsAdapter()
        adapter.setListener(this)
        recyclerView?.adapter = adapter
        val reAssociatedAccountsInfoRes: MutableList<ReAssociatedAccountsInfo>? = ArrayList()
        selectedAccountId = accountSelectionModel.flexAccountId
        spinnerPosition = accountSelectionModel.spinnerPosition
        // The plan-year request is made only when an account id arrived, so with a null id the
        // spinner stays empty.
        selectedAccountId?.let { taxFormsViewModel.getFlexAccountTypeTooltip(it) }
        // The observer gets a success handler, show and hide spinner calls for loading, and a
        // trailing error handler.
        taxFormsViewModel.reAssociatedAccounts.observe(
            viewLifecycleOwner,
            { accounts ->
                if (accounts != null) {
                    var planYears: Array<String> = arrayOf()
                    reAssociatedAccountsInfoRes?.clear()
                    // Each pass appends one range and rebuilds the spinner adapter with every
                    // range so far. With three accounts, the last pass leaves three entries and
                    // selects index 0.
                    for (i in 0 until accounts.size) {
                        // Spinner entry: "<plan year start> - <plan year end>"
                        planYears = planYears + (formatDate(parseDate(accounts[i].planYrStartDte)) + " - " +
                                formatDate(parseDate(accounts[i].planYrEndDte)))
                        taxFormSpinner?.let { spinner ->
                            spinner.adapter = context?.let { ArrayAdapter(it, R.layout.spinner_row, planYears) }
                            if (planYears.isNotEmpty()) {
                                spinner.setSelection(0)
                            }
                            // The listener gets the full accounts list and this fragment, so
                            // selection handling takes place there.
                            spinner.onItemSelectedListener = HistoricalTaxFormsAccountListener(accounts, this)
                        }
                    }
                }
            },
            mainActivity()::showSpinner,
            mainActivity()::hideSpinner
        ) {
            mainActivity().showApiError(it, null)
        }
        taxFormsViewModel.reAssociatedTaxForms.observe(
            viewLifecycleOwner,
            { taxForms ->
                if (!taxForms.isNullOrEmpty()) {
                    binding?.flexTaxForm?.goneItem()
                    recyclerView?.shownItem()
                    adapter.setItems(taxForms)
                    // The whole list is redrawn because data is replaced wholesale.
                    adapter.notifyDataSetChanged()
                } else {
                    binding?.flexTaxForm?.shownItem()
                    recyclerView?.goneItem()
                }
            },
            mainActivity()::showSpinner,
            mainActivity()::hideSpinner
        ) {
            mainActivity().showApiError(it, null)
        }

        taxFormsViewModel.customPdfBytes.observe(
            viewLifecycleOwner,
            { saveFile("Historical Tax Form ", it, context, FileType.PDF.code) },
            mainActivity()::showSpinner,
            mainActivity()::hideSpinner
        ) {
            mainActivity().showApiError(it, null)
        }
    }

    /**
     * Called by the adapter through the listener set in onViewCreated. The four ids of the selected
     * account must be non-null, or the !! operators throw NullPointerException.
     */
    override fun onTaxFormClick(reportNumber: Int) {
        taxFormsViewModel.getFlexibleTaxForm(reportNumber,
            taxFormType!!, taxFormYear!!, clientId!!, userId!!)
    }
}
