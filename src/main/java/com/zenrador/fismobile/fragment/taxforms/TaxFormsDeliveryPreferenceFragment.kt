/*
 * Lets the user switch tax-form delivery between paper and electronic. On view creation it
 * registers observers on several view-model requests, then loads the delivery types for the
 * selected account. The first loaded type becomes deliveryType, and the opposite option is
 * preselected through selectDeliveryType. selectDeliveryType stores the choice in the view model,
 * restyles the two toggle buttons and calls refreshDeliveryDetails, which compares that choice
 * with deliveryType to decide what the details panel shows. The pendingPdfView flag links a
 * paper-to-electronic switch to the later upload result, and two stored booleans in
 * UserSettingsStore carry PDF status across onResume.
 */
package com.zenrador.fismobile.fragment.taxforms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.y_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.zenrador.fismobile.repository.model.taxForm.TaxFormType
import com.igoe.fismobile.R
import app.binding.ElectronicReadBinding
import kotlinx.coroutines.sync.e_2
import app.taxform.listeners.DeliveryPreferenceClickListener
import app.taxform.listeners.PaperDeliveryClickListener
import app.util2.RequestIdGenerator as UserSettingsStore
import app.util2.ViewUtils
import app.util2.decodeBase64
import app.util2.getThemeColor
import app.util2.hide
import app.util2.observe
import app.util2.requireBaseActivity
import app.util2.setVisible
import app.viewmodel.opportunity.TaxFormViewModel

class TaxFormsDeliveryPreferenceFragment : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; every use goes through ?. so callbacks
     * that arrive after the view is gone change nothing.
     */
    private var binding: ElectronicReadBinding? = null
    /**
     * The lambda hands the hosting activity over as the ViewModelStoreOwner.
     */
    val viewModel: TaxFormViewModel by lazy {
        e_2.l(this, TaxFormViewModel::class, { activity as ViewModelStoreOwner }, null)
    }
    /**
     * The delivery type currently on file, taken from the first loaded entry; it stays EMAIL until
     * the types request loads.
     */
    private var deliveryType = TaxFormType.EMAIL
    /**
     * Set only when the details show a paper-to-electronic switch; cleared on every refresh and
     * consumed when requestRunner loads.
     */
    private var pendingPdfView = false

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Highlights the chosen button with the accent colour and gives the other the outline
     * background. EMAIL and PAPER store the choice in viewModel.taxFormType before refreshing the
     * details, UNKNOWN throws, and any other type returns without a refresh.
     */
    fun selectDeliveryType(type: TaxFormType) {
        when (type) {
            TaxFormType.EMAIL -> {
                viewModel.taxFormType = type

                binding?.emailButton?.setBackgroundColor(getThemeColor(this, R.color.colorAccent))
                binding?.emailButton?.setTextColor(getThemeColor(this, R.color.white))

                binding?.paperButton?.setBackgroundResource(R.drawable.button_action_outline_bg_no_curve)
                binding?.paperButton?.setTextColor(getThemeColor(this, R.color.colorAccent))
            }

            TaxFormType.PAPER -> {
                viewModel.taxFormType = type

                binding?.paperButton?.setBackgroundColor(getThemeColor(this, R.color.colorAccent))
                binding?.paperButton?.setTextColor(getThemeColor(this, R.color.white))

                binding?.emailButton?.setBackgroundResource(R.drawable.button_action_outline_bg_no_curve)
                binding?.emailButton?.setTextColor(getThemeColor(this, R.color.colorAccent))
            }

            TaxFormType.UNKNOWN -> throw NoWhenBranchMatchedException()

            else -> return
        }

        refreshDeliveryDetails()
    }

    /**
     * Resets the PDF state first, so an earlier switch never leaves the PDF button showing.
     * Example: with PAPER on file and EMAIL chosen, the electronic branch runs, the PDF button
     * appears and pendingPdfView becomes true. With PAPER chosen instead, the paper details text
     * is set and the panel is hidden.
     */
    private fun refreshDeliveryDetails() {
        pendingPdfView = false
        binding?.viewPdfButton?.visibility = View.GONE
        if (deliveryType == viewModel.taxFormType) { // selected type matches the current delivery type
            if (viewModel.taxFormType == TaxFormType.PAPER) {
                binding?.detailsText?.text = getString(R.string.paperdetails)
            } else {
                binding?.detailsText?.text = getString(R.string.electroniconlydetails)
            }
            binding?.detailsLayout?.hide()
        } else {
            if (deliveryType == TaxFormType.PAPER) { // switching from paper to electronic
                pendingPdfView = true
                binding?.detailsText?.text = getString(R.string.electronic_documents)
                // The electronic-read state follows the stored view-status flag, which reads as
                // false if it was never written.
                ViewUtils.updateElectronicReadState(
                    context,
                    binding,
                    UserSettingsStore.taxFormsPdfViewStatusPrefs.getBoolean(
                        "TAX_FORMS_PDF_VIEW_STATUS",
                        false
                    )
                )
                binding?.viewPdfButton?.apply {
                    visibility = View.VISIBLE
                    setOnClickListener(DeliveryPreferenceClickListener(this@TaxFormsDeliveryPreferenceFragment, 2))
                }
            } else { // switching from electronic to paper
                binding?.detailsText?.text = getString(R.string.commmondetails)
                // The paper path enables submit directly, while the electronic path leaves that to
                // updateElectronicReadState.
                ViewUtils.setSubmitEnabled(binding, true)
            }
            binding?.detailsLayout?.setVisible()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ElectronicReadBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Dropping the binding before super keeps the destroyed view hierarchy from being held by
        // this fragment.
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Treats the status flag as one-shot: it is cleared before the read state is refreshed, so
        // each time it is set it triggers only one update.
        if (UserSettingsStore.taxFormsPdfStatusPrefs.getBoolean("TAX_FORMS_PDF_STATUS", false)) {
            UserSettingsStore.setTaxFormsPdfStatus(false)
            ViewUtils.updateElectronicReadState(
                context, binding,
                UserSettingsStore.taxFormsPdfViewStatusPrefs.getBoolean(
                    "TAX_FORMS_PDF_VIEW_STATUS",
                    false
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.taxFormTypesRequest.observe(
            viewLifecycleOwner,
            onSuccess = {
                if (!it.isNullOrEmpty() && binding != null) {
                    // Only the first type in the list is used; a null or empty list, or a
                    // destroyed view, leaves deliveryType unchanged and selects nothing.
                    deliveryType = it.first()
                    // Update the text view for which delivery is on
                    val deliveryText = when (deliveryType) {
                        TaxFormType.PAPER -> getString(R.string.paperOnly)
                        TaxFormType.EMAIL -> getString(R.string.electroniconly)
                        else -> ""
                    }
                    // An unexpected type gives empty text instead of a label.
                    binding?.deliveryTypeText?.text = deliveryText

                    // Select the other option
                    if (it.first() == TaxFormType.EMAIL) {
                        // Preselects the opposite of the type on file so the screen opens in the
                        // switching state; PAPER or any other non-EMAIL type selects EMAIL.
                        selectDeliveryType(TaxFormType.PAPER)
                    } else {
                        selectDeliveryType(TaxFormType.EMAIL)
                    }
                }
            },
            showSpinner = requireBaseActivity()::showSpinner,
            hideSpinner = requireBaseActivity()::hideSpinner,
            onError = {
                y_2.l(this, "Error while loading tax forms data: $it")
                requireBaseActivity().showApiError(it)
            }
        )
        viewModel.requestRunner.observe(
            viewLifecycleOwner,
            onSuccess = {
                if (pendingPdfView) {
                    // After a successful upload that followed a paper-to-electronic switch, both
                    // stored PDF flags are reset.
                    pendingPdfView = false
                    UserSettingsStore.setTaxFormsPdfViewStatus(false)
                    UserSettingsStore.setTaxFormsPdfStatus(false)
                }
                parentFragment?.childFragmentManager?.popBackStack()
            },
            showSpinner = requireBaseActivity()::showSpinner,
            hideSpinner = requireBaseActivity()::hideSpinner,
            onError = {
                y_2.l(this, "Error uploading tax form delivery method: $it")
                requireBaseActivity().showApiError(it)
            }
        )
        viewModel.pdfCheckResult.observe(
            viewLifecycleOwner,
            onSuccess = {
                it?.imageData?.let { it1 ->
                    ViewUtils.savePdfAndOpenPreview(context, it1, getString(R.string.electronic_records_and_disclosure_agreement_pdf_file_name), true, false)
                }
            },
            showSpinner = requireBaseActivity()::showSpinner,
            hideSpinner = requireBaseActivity()::hideSpinner,
            onError = { requireBaseActivity().showApiError(it) }
        )

        viewModel.dataPartnerIdResult.observe(
            viewLifecycleOwner,
            onSuccess = {
                it?.dataPartnerId?.let {
                    // The partner id feeds a second request whose result is handled by the
                    // customPdfResult observer.
                    viewModel.getUserCustomPdf(it)
                }
            },
            showSpinner = requireBaseActivity()::showSpinner,
            hideSpinner = requireBaseActivity()::hideSpinner,
            onError = { requireBaseActivity().showApiError(it) }
        )

        viewModel.customPdfResult.observe(
            viewLifecycleOwner,
            onSuccess = {
                val fileBytes = it?.base64.decodeBase64()
                val fileName = it?.fileName
                    ?: getString(R.string.electronic_records_and_disclosure_agreement_pdf_file_name)
                ViewUtils.savePdfAndOpenPreview(context, fileBytes, fileName, true, false)
            },
            showSpinner = requireBaseActivity()::showSpinner,
            hideSpinner = requireBaseActivity()::hideSpinner,
            onError = { requireBaseActivity().showApiError(it) }
        )

        // Clears the status flag on every view creation, so onResume ignores a value left over
        // from an earlier visit.
        UserSettingsStore.setTaxFormsPdfStatus(false)
        // Starts the load that the taxFormTypesRequest observer above handles.
        viewModel.getTaxFormTypes(TaxFormsFragment.selectedAccount)

        // Several buttons share a listener class and differ only by the integer passed along with
        // this fragment.
        binding?.changeDeliveryButton?.setOnClickListener(DeliveryPreferenceClickListener(this, 0))
        binding?.paperDeliveryButton?.setOnClickListener(PaperDeliveryClickListener(this, 0))
        binding?.emailButton?.setOnClickListener(DeliveryPreferenceClickListener(this, 1))
        // The paper button label is set here in code, matching the paper-only text used for the
        // delivery label.
        binding?.paperButton?.text = getString(R.string.paperOnly)
        binding?.paperButton?.setOnClickListener(PaperDeliveryClickListener(this, 1))
    }
}
