/*
 * Opening an investment account: the trust plan's long description, its disclosure document
 * (opened as a PDF preview) and an agreement box that enables the confirm button. Confirm starts
 * the account's creation through the SSO view model (InvestmentClickListener); cancel goes back
 * (ClickHandler 8).
 */
package com.zenrador.fismobile.fragment.account

import accounts.CompoundCheckListener
import accounts.InvestmentAccountCreateFragmentArgs
import accounts.InvestmentClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.binding.DeliveryPreferencesBindingBase
import app.clicklistener.ClickHandler
import app.util2.requireBaseActivity
import app.devenir.viewmodel.DevenirSSOViewModel
import com.igoe.fismobile.R
import com.zenrador.fismobile.api.model.ApiInvestmentDocumentResponse
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class InvestmentAccountCreateFragment : Fragment() {

    @JvmField
    var binding: DeliveryPreferencesBindingBase? = null

    val args: InvestmentAccountCreateFragmentArgs by lazy {
        InvestmentAccountCreateFragmentArgs.fromBundle(requireArguments())
    }

    // Shared with the investments screen that opened this one, so a created account shows there.
    @JvmField
    val ssoViewModelDelegate: Lazy<DevenirSSOViewModel> = sharedViewModel()

    // The disclosure document, once it has arrived.
    @JvmField
    var pdfFileName: String? = null

    @JvmField
    var pdfBytes: ByteArray? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: DeliveryPreferencesBindingBase =
            DataBindingUtil.inflate(inflater, R.layout.fragment_investment_account_create, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        args.longDescription?.let {
            binding.longDescWebView.loadDataWithBaseURL(null, it, "text/html", "UTF-8", null)
        }
        binding.agreementCheckBox.text = args.agreementText.orEmpty()
        binding.confirmButton.isEnabled = binding.agreementCheckBox.isChecked
        binding.agreementCheckBox.setOnCheckedChangeListener(CompoundCheckListener(0, this))
        binding.pdfFileText.setOnClickListener(InvestmentClickListener(this, 0))
        binding.confirmButton.setOnClickListener(InvestmentClickListener(this, 1))
        binding.cancelButton.setOnClickListener(ClickHandler(8, this))
        ssoViewModelDelegate.value.investmentDocumentResponse.data.observe(viewLifecycleOwner) { showDocument(it) }
        // Once the server has opened the account, back to the investments page, which then shows it.
        ssoViewModelDelegate.value.createAccountResult.observe(viewLifecycleOwner, { requireBaseActivity().onBackPressed() },
            requireBaseActivity()::showSpinner, requireBaseActivity()::hideSpinner, { exception -> requireBaseActivity().showApiError(exception, null) })
    }

    private fun showDocument(document: ApiInvestmentDocumentResponse?) {
        if (document == null) return
        pdfFileName = document.FileName
        pdfBytes = ByteArray(document.DocumentData.size) { document.DocumentData[it].toByte() }
        binding?.pdfFileText?.text = document.FileName
    }

    companion object {
        const val classInitMarker = 0
    }
}
