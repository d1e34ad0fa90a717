/*
 * Lets the user choose how statements for the selected account are delivered: electronic only, or
 * electronic plus mail. The shared view model loads the preference on record, and the fragment
 * stores it in deliveryType, shows it, and preselects the other option through applyDeliveryType.
 * updateViewState then compares the preference on record with viewModel.selectedDeliveryType to
 * pick the description text and to decide whether the details area and the agreement link are
 * shown. Stored PDF status flags are read on resume and cleared after a submit finishes. The
 * binding exists only between onCreateView and onDestroyView, so every view access is null-safe.
 */
package com.zenrador.fismobile.fragment.statement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zenrador.fismobile.repository.model.statement.StatementDeliveryType
import com.igoe.fismobile.R
import app.binding.ElectronicReadBinding as FragmentTaxFormsStatementsDeliveryPreferenceBinding
import statement.listeners.DeliveryPreferenceClickListener
import statement.listeners.DeliveryPreferenceSubmitListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.util2.RequestIdGenerator
import app.util2.ViewUtils
import app.util2.decodeBase64
import app.util2.getThemeColor
import app.util2.hide
import app.util2.requireBaseActivity
import app.util2.setVisible
import app.util2.showToast
import app.viewmodel.opportunity.StatementDeliveryViewModel

class StatementsDeliveryPreferenceFragment : Fragment() {

    /**
     * Holds the preference on record, not the user's pick. It starts as ELECTRONIC and is replaced
     * by the first entry of each non-empty deliveryTypes emission.
     */
    var deliveryType: StatementDeliveryType? = StatementDeliveryType.ELECTRONIC
    /**
     * sharedViewModel gives the activity-scoped instance, so the selection and results are shared
     * with other fragments in the same activity.
     */
    val viewModel: StatementDeliveryViewModel by sharedViewModel()

    /**
     * Set to null in onDestroyView so the fragment does not keep views after they are torn down.
     */
    var binding: FragmentTaxFormsStatementsDeliveryPreferenceBinding? = null
    /**
     * True only while updateViewState shows the agreement link. The commandRunner observer uses it
     * to decide whether to clear both stored PDF flags.
     */
    var pdfShown = false

    companion object {
        const val DEFAULT_ARG = 0
    }


    /**
     * Stores the pick in the view model, fills the chosen button with the accent colour and white
     * text, and restores the outline style on the other button. Values not matched by a branch
     * return before the view state is refreshed.
     */
    fun applyDeliveryType(deliveryType: StatementDeliveryType) {
        when (deliveryType) {
            StatementDeliveryType.ELECTRONIC_AND_MAIL -> {
                viewModel.selectedDeliveryType = deliveryType
                binding?.electronicAndMailButton?.setBackgroundColor(getThemeColor(R.color.colorAccent))
                binding?.electronicAndMailButton?.setTextColor(getThemeColor(R.color.white))

                binding?.electronicOnlyButton?.setBackgroundResource(R.drawable.button_action_outline_bg_no_curve)
                binding?.electronicOnlyButton?.setTextColor(getThemeColor(R.color.colorAccent))
            }
            StatementDeliveryType.ELECTRONIC -> {
                viewModel.selectedDeliveryType = deliveryType
                binding?.electronicOnlyButton?.setBackgroundColor(getThemeColor(R.color.colorAccent))
                binding?.electronicOnlyButton?.setTextColor(getThemeColor(R.color.white))

                binding?.electronicAndMailButton?.setBackgroundResource(R.drawable.button_action_outline_bg_no_curve)
                binding?.electronicAndMailButton?.setTextColor(getThemeColor(R.color.colorAccent))
            }
            StatementDeliveryType.UNKNOWN -> TODO()
            else -> return
        }
        updateViewState()
    }

    fun updateViewState() {
        // Reset on every call so the flag and the link match only the current comparison; the link
        // reappears in just one branch.
        pdfShown = false
        binding?.electronicDocumentsLink?.visibility = View.GONE
        // Example: the record is ELECTRONIC and the pick is ELECTRONIC, so they match, the
        // electronic-only text is shown and details are hidden. The record is ELECTRONIC_AND_MAIL
        // and the pick is ELECTRONIC, so they differ and the agreement-link branch runs.
        if (deliveryType == viewModel.selectedDeliveryType) {
            if (viewModel.selectedDeliveryType == StatementDeliveryType.ELECTRONIC_AND_MAIL) {
                binding?.descriptionText?.text = getString(R.string.electronicpaperstatement)
            } else {
                binding?.descriptionText?.text = getString(R.string.electroniconlystatement)
            }
            binding?.detailsLayout?.hide()
        } else {

            if (deliveryType == StatementDeliveryType.ELECTRONIC_AND_MAIL) {
                pdfShown = true
                binding?.descriptionText?.text = getString(R.string.electronic_documents)
                // The stored read flag defaults to false if it was never written.
                ViewUtils.updateElectronicReadState(context, binding, RequestIdGenerator.statementsPdfViewStatusPrefs.getBoolean("STATEMENTS_PDF_VIEW_STATUS", false))
                binding?.electronicDocumentsLink?.visibility = View.VISIBLE
                // Uses the same listener class as the cancel and electronic-only buttons, told
                // apart by the integer passed.
                binding?.electronicDocumentsLink?.setOnClickListener(DeliveryPreferenceClickListener(this, 2))
            } else {
                // Submit is enabled directly, without the stored read state used in the other
                // branch.
                ViewUtils.setSubmitEnabled(binding, true)
                binding?.descriptionText?.text = getString(R.string.commmondetails)
            }
            binding?.detailsLayout?.setVisible()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTaxFormsStatementsDeliveryPreferenceBinding.inflate(inflater)
        return binding?.root
    }


    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before the read state is reapplied, so this update runs only on the
        // first resume after the flag turns true.
        if (RequestIdGenerator.statementsPdfStatusPrefs.getBoolean("STATEMENTS_PDF_STATUS", false)) {
            RequestIdGenerator.setStatementsPdfStatus(false)
            ViewUtils.updateElectronicReadState(context, binding, RequestIdGenerator.statementsPdfViewStatusPrefs.getBoolean("STATEMENTS_PDF_VIEW_STATUS", false))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each observer gets a result handler, the activity's spinner show and hide methods, and
        // an error handler, in that order.
        viewModel.deliveryTypes.observe(viewLifecycleOwner,
            { types ->
                if (!types.isNullOrEmpty() && binding != null) {
                        deliveryType = types.first()
                        // Any other value shows empty text.
                        val text = when (deliveryType!!) {
                            StatementDeliveryType.ELECTRONIC_AND_MAIL -> getString(R.string.electronicpaper)
                            StatementDeliveryType.ELECTRONIC -> getString(R.string.electroniconly)
                            else -> ""
                        }
                        binding?.currentDeliveryText?.text = text

                        // Preselect the option that differs from the current preference
                        if (types.first() == StatementDeliveryType.ELECTRONIC_AND_MAIL) {
                            applyDeliveryType(StatementDeliveryType.ELECTRONIC)
                        } else {
                            applyDeliveryType(StatementDeliveryType.ELECTRONIC_AND_MAIL)
                        }

                }
            },
            requireBaseActivity()::showSpinner,
            requireBaseActivity()::hideSpinner,
            { error ->
                showToast("Error while loading statement data: $error")
                requireBaseActivity().showApiError(error)
            })

        viewModel.commandRunner.observe(viewLifecycleOwner,
            {
                // Clears the stored PDF flags only if the agreement link was showing when the
                // submit completed.
                if (pdfShown) {
                    pdfShown = false
                    RequestIdGenerator.setStatementsPdfViewStatus(false)
                    RequestIdGenerator.setStatementsPdfStatus(false)
                }
                parentFragment?.childFragmentManager?.popBackStack()
            },
            requireBaseActivity()::showSpinner,
            requireBaseActivity()::hideSpinner,
            { error ->
                showToast("Error uploading statement delivery method: $error")
                requireBaseActivity().showApiError(error)
            }
        )

        viewModel.pdfReaderCheckResult.observe(viewLifecycleOwner,
            { result ->
                result?.imageData?.let {
                    // Nothing is saved when the result or its imageData is null.
                    ViewUtils.savePdfAndOpenPreview(context, it, getString(R.string.electronic_records_and_disclosure_agreement_pdf_file_name), false, false)
                }
            },
            requireBaseActivity()::showSpinner,
            requireBaseActivity()::hideSpinner,
            { error ->
                requireBaseActivity().showApiError(error)
            })

        viewModel.dataPartnerIdResult.observe(viewLifecycleOwner,
            { result ->
                result?.dataPartnerId?.let {
                    // Starts the second fetch, whose result arrives in the customPdfResult
                    // observer below.
                    viewModel.getCustomPdfFileResult(it)
                }
            },
            requireBaseActivity()::showSpinner,
            requireBaseActivity()::hideSpinner,
            { error ->
                requireBaseActivity().showApiError(error)
            })

        viewModel.customPdfResult.observe(viewLifecycleOwner,
            { result ->
                val fileName = result?.fileName ?: getString(R.string.electronic_records_and_disclosure_agreement_pdf_file_name)
                ViewUtils.savePdfAndOpenPreview(context, (result?.base64).decodeBase64(), fileName, false, false)
            },
            requireBaseActivity()::showSpinner,
            requireBaseActivity()::hideSpinner,
            { error ->
                requireBaseActivity().showApiError(error)
            })

        // onResume runs after this, so clearing the flag here stops a stale value from triggering
        // the resume update on first display.
        RequestIdGenerator.setStatementsPdfStatus(false)
        // The result is delivered through the deliveryTypes observer registered above.
        viewModel.loadDeliveryTypes(StatementFragment.selectedAccount)
        binding?.cancelButton?.setOnClickListener(DeliveryPreferenceClickListener(this, 0))
        binding?.submitButton?.setOnClickListener(DeliveryPreferenceSubmitListener(this, 0))
        binding?.electronicOnlyButton?.setOnClickListener(DeliveryPreferenceClickListener(this, 1))
        binding?.electronicAndMailButton?.text = getString(R.string.electronicpaper)
        binding?.subtitleText?.text = getString(R.string.statement_delivery_sub)
        // Unlike the electronic-only button, this option is wired to the submit listener class,
        // with code 1.
        binding?.electronicAndMailButton?.setOnClickListener(DeliveryPreferenceSubmitListener(this, 1))
    }
}
