/*
 * Shows a flex account's historical statements, with a spinner of plan-year date ranges. On view
 * creation it reads the account id and spinner position from navigation arguments. It then asks
 * the shared view model to load the related accounts and fills the spinner with formatted
 * start–end dates, handing selections to HistoricalStatementsAccountListener. The accounts,
 * statements and pdf streams are observed with the view lifecycle; each shows or hides a loading
 * spinner and reports errors through the nav controller. The statements adapter calls back into
 * onPdfClick, which requests a PDF, and the pdf stream opens the returned bytes.
 */
package com.zenrador.fismobile.fragment.account

import adapter.StatementsFragment as StatementsAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import accounts.HistoricalTaxFormsFragmentArgs
import com.zenrador.fismobile.api.model.ReAssociatedAccountsInfoData
import com.igoe.fismobile.R
import databinding.FragmentHistoricalStatementsBinding
import app.account.ServiceStartDateUtils.formatDate
import app.coroutines.DateFormats.parseDate
import app.util2.hide
import app.util2.navController
import app.util2.openDocumentFromBytes
import app.util2.setVisible
import app.account.DocumentType as DocType
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import viewmodel.HistoricalStatementsViewModel

class HistoricalStatementsFragment : Fragment(), StatementsAdapter.StatementListener {

    /**
     * Nullable because it exists only between onCreateView and onDestroyView.
     */
    private var binding: FragmentHistoricalStatementsBinding? = null

    private var backPressedCallback: OnBackPressedCallback? = null
    /**
     * Selection state used by onPdfClick and by back handling; the account id and spinner position
     * are first filled from navigation arguments in onViewCreated.
     */
    @JvmField var selectedAccFlexAccId: String? = null
    var spinnerPosition: Int? = null

    /**
     * The selected earlier account's tpa, employer, participant and flex account ids, written by
     * HistoricalStatementsAccountListener; onPdfClick needs all of them non-null.
     */
    @JvmField var startDate: String? = null
    @JvmField var endDate: String? = null
    @JvmField var statementType: String? = null
    @JvmField var statementYear: String? = null
    /**
     * Navigation arguments that supply flexAccountId and spinnerPosition.
     */
    private val fragmentViewModel by navArgs<HistoricalTaxFormsFragmentArgs>()

    // Shared with the hosting activity
    private val viewModel by sharedViewModel<HistoricalStatementsViewModel>()

    fun getStatementsViewModel(): HistoricalStatementsViewModel = viewModel

    /**
     * Called by StatementsAdapter through its listener with the tapped row; the index is passed
     * unchanged to fetchStatementsPdf, and the result arrives through the pdf observer.
     */
    override fun onPdfClick(page: Int) {
        val statementsViewModel = viewModel

        // Each field is read once into a local so the request lambda uses fixed values; a !! read
        // throws if its field is still null.
        val _flexAccId = selectedAccFlexAccId!!
        val _startDate = startDate!!
        val _endDate = endDate!!
        val _statementType = statementType!!
        val _statementYear = statementYear!!
        // Runs in viewModelScope, so the request belongs to the view model rather than to this
        // fragment's view.
        statementsViewModel.pdf.loadInScope(statementsViewModel.viewModelScope) {
            statementsViewModel.fetchStatementsPdf(page, _startDate, _endDate, _statementType)
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        backPressedCallback = object : OnBackPressedCallback(true) {
            // Writes the spinner position and account id into the saved-state handle of the
            // previous back stack entry, then pops.
            override fun handleOnBackPressed() {
                // Hand the current selection back to the previous screen
                findNavController().previousBackStackEntry?.savedStateHandle?.set(
                    STATE_SPINNER_POSITION,
                    spinnerPosition
                )
                findNavController().previousBackStackEntry?.savedStateHandle?.set(
                    STATE_SELECTED_ACC_FLEX_ACC_ID,
                    selectedAccFlexAccId
                )
                findNavController().popBackStack()
            }
        }
        // The layout receives the shared view model and the view lifecycle owner so its bound
        // values update only while the view is alive.
        val fragmentBinding = FragmentHistoricalStatementsBinding.inflate(inflater, container, false)
        fragmentBinding.viewModel = viewModel
        fragmentBinding.lifecycleOwner = viewLifecycleOwner
        binding = fragmentBinding
        return fragmentBinding.root
    }

    override fun onDestroyView() {
        // Drops view-bound references so they are not kept after the view is gone.
        binding = null
        backPressedCallback = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The callback is created in onCreateView and registered with viewLifecycleOwner, which
        // ties it to the view's lifetime.
        backPressedCallback?.let {
            navController.onBackPressedDispatcher.addCallback(viewLifecycleOwner, it)
        }

        val recyclerStatements = binding?.statementsRecyclerview?.apply {
            layoutManager = LinearLayoutManager(activity)
        }

        val spinnerFlexAcc = binding?.spinnerHistoricalStatements

        val statementsAdapter = StatementsAdapter().apply {
            listener = this@HistoricalStatementsFragment
        }
        recyclerStatements?.adapter = statementsAdapter

        val spinnerList = arrayListOf<ReAssociatedAccountsInfoData.ReAssociatedAccountsInfo>()

        // Flex account id and spinner position come from the navigation arguments
        selectedAccFlexAccId = fragmentViewModel.flexAccountId
        spinnerPosition = fragmentViewModel.spinnerPosition

        val accId = selectedAccFlexAccId
        // Accounts are fetched only when an account id was passed; otherwise the spinner stays
        // empty.
        if (accId != null) {
            val statementsViewModel = viewModel
            statementsViewModel.accounts.loadInScope(statementsViewModel.viewModelScope) {
                statementsViewModel.fetchAccounts(accId)
            }
        }

        viewModel.accounts.observe(
            viewLifecycleOwner,
            onChanged = { reAssociatedAccountsList ->
                if (reAssociatedAccountsList != null) {
                    val spinnerListSize = reAssociatedAccountsList.size
                    spinnerList.clear()
                    // Built up one label per account. For two accounts, the first pass yields one
                    // "start - end" label and the second pass yields two.
                    var datesTrans = arrayOf<String>()

                    for (i in 0 until spinnerListSize) {
                        datesTrans += (formatDate(parseDate(reAssociatedAccountsList[i].planYrStartDte))
                                + " - "
                                + formatDate(parseDate(reAssociatedAccountsList[i].planYrEndDte)))
                        // The spinner adapter is rebuilt from the labels collected so far.
                        spinnerFlexAcc?.adapter = context?.let { ArrayAdapter(it, R.layout.spinner_row, datesTrans) }
                        if(datesTrans.isNotEmpty()){
                            spinnerFlexAcc?.setSelection(0)
                        }
                        // The listener receives the full account list and this fragment.
                        spinnerFlexAcc?.onItemSelectedListener = HistoricalStatementsAccountListener(
                             reAssociatedAccountsList,
                             this
                        )
                    }
                }
            },
            onLoadingStarted = navController::showSpinner,
            onLoadingFinished = navController::hideSpinner,
            onError = { exception -> navController.showApiError(exception, null) }
        )

        viewModel.statements.observe(
            viewLifecycleOwner,
            onChanged = { statementsList ->
                if (!statementsList.isNullOrEmpty()) {
                    binding?.emptyText?.hide()
                    recyclerStatements?.setVisible()
                    statementsAdapter.items = statementsList
                    // The whole list is redrawn because the items were replaced wholesale.
                    statementsAdapter.notifyDataSetChanged()
                } else {
                    binding?.emptyText?.setVisible()
                    recyclerStatements?.hide()
                }
            },
            onLoadingStarted = navController::showSpinner,
            onLoadingFinished = navController::hideSpinner,
            onError = { exception -> navController.showApiError(exception, null) }
        )

       // Each PDF payload is opened as a PDF document under a fixed title.
       viewModel.pdf.observe(
            viewLifecycleOwner,
            onChanged = {
                val pdfFile = it
                openDocumentFromBytes("Historical Statements ", pdfFile, context, DocType.PDF.code)
            },
            onLoadingStarted = navController::showSpinner,
            onLoadingFinished = navController::hideSpinner,
            onError = { exception -> navController.showApiError(exception, null) }
        )
    }

    companion object {

        const val DEFAULT_POSITION = 0

        /**
         * Keys for the values written to the saved-state handle on back press.
         */
        private const val STATE_SPINNER_POSITION = "SPINNER_POSITION"
        private const val STATE_SELECTED_ACC_FLEX_ACC_ID = "SELECTED_ACC_FLEX_ACC_ID"

    }
}
