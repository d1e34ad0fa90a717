/*
 * Shows the first mobile number on file for message settings in masked form, with a status
 * explanation and its consent state, and lets the user remove it. When the view model's phone list
 * arrives, the fragment requests consent for that number with a +1 prefix. The consent result is
 * observed separately and fills the consent text. A successful delete navigates back. Errors from
 * either request are logged and shown as API errors, and a spinner is shown during each request.
 */
package com.zenrador.fismobile.fragment.messages

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.biometric.y_2
import androidx.databinding.h_2
import androidx.fragment.app.Fragment
import binding.MessageSettingsEditMobileNumberBinding
import com.zenrador.fismobile.repository.model.notification.MobilePhone
import com.zenrador.fismobile.repository.model.notification.MobilePhoneStatus
import com.igoe.fismobile.R
import kotlinx.coroutines.sync.e_2
import app.util.UiHelpers.getLanguageStringValue
import app.ui2.DispatchingClickListener
import html.HtmlText
import app.util2.ViewUtils
import app.util2.navigateUp
import app.util2.observeState
import app.util2.replaceText
import app.util2.requireBaseActivity
import app.profile.MessageSettingsViewModel

class MessageSettingsEditMobileNumberFragment : Fragment(R.layout.fragment_message_settings_edit_mobile_number) {

    /**
     * The provider names the message settings graph, and it is passed along when the view model is
     * obtained.
     */
    private val navGraphProvider = { y_2.a(this).getBackStackEntry(R.id.message_settings_graph) }
    private val viewModel: MessageSettingsViewModel by lazy { e_2.l(this, MessageSettingsViewModel::class, navGraphProvider, null) }

    @SuppressLint("StringFormatMatches")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = h_2.a(view) as MessageSettingsEditMobileNumberBinding?

        viewModel.mobilePhones.observeState(viewLifecycleOwner, {
            // Only the first phone is used. A null or empty list leaves the views as they are and
            // sends no consent request.
            var phone = it?.firstOrNull()
            val phoneNo = phone?.phoneNumber
            if (phoneNo != null) {
                // For example, "5551234567" becomes "+15551234567" for the consent lookup, while
                // the displayed and status texts use the raw number.
                val phoneNum = "+1$phoneNo"
                viewModel.getConsentRequest(phoneNum)
            }

            if (phone != null) {
                binding?.mobileNumberText?.text = ViewUtils.maskPhoneNumber(phone.phoneNumber)
                // The phone object travels with the click, so removal targets this exact number.
                binding?.removeNumberButton?.setOnClickListener(DispatchingClickListener(this, 15, phone))
                val campaign = MessageSettingsFragment.lastCampaigns?.gateway?.lowercase()
                // The Qwasi gateway shows a fixed short code instead of the phone number
                if (campaign == "qwasi"){
                    binding?.statusInfoText?.text = HtmlText.fromHtml(buildStatusInfo(phone.status, "97487"), 0)
                }else{
                    binding?.statusInfoText?.text = HtmlText.fromHtml(buildStatusInfo(phone.status, phone.phoneNumber), 0)
                }
            }
        })

        viewModel.deleteMobileNumber.observe(
            viewLifecycleOwner,
            {
                navigateUp()
            },
            requireBaseActivity()::showSpinner,
            requireBaseActivity()::hideSpinner
        ) {
            y_2.l(this, "Error deleting mobile number: $it")
            requireBaseActivity().showApiError(it, null)
        }

        viewModel.consentRequest.observe(
            viewLifecycleOwner,
            { consent ->
                when {
                    // The comparison ignores case, so "OptIn" also matches. Any other status is
                    // shown as its raw text.
                    consent?.status?.lowercase() == "optin" -> {
                        binding?.consentStatusText?.text = requireBaseActivity().getString(R.string.message_settings_mobile_number_registered)
                    }
                    consent?.status?.lowercase() == "optout" -> {
                        binding?.consentStatusText?.text = requireBaseActivity().getString(R.string.message_settings_mobile_number_unregistered)
                    }
                    else -> {
                        binding?.consentStatusText?.text = consent?.status.toString()
                    }
                }
            },
            requireBaseActivity()::showSpinner,
            requireBaseActivity()::hideSpinner
        ) {
            y_2.l(this, "Error getConsentRequest: $it")
            requireBaseActivity().showApiError(it, null)
        }
    }

    /**
     * Picks a language key from the status, looks up that localized template, and replaces the
     * dynamic-value placeholder with phoneNo. It returns the result parsed from HTML as plain
     * text, which the caller parses again.
     */
    private fun buildStatusInfo(status: MobilePhoneStatus?, phoneNo: String?) : String {
        var languageKey: String? = null
        when (status) {
            // Opted-out and unregistered phones share one message, and so do registered and opt-in
            // phones.
            MobilePhoneStatus.OPTEDOUT, MobilePhoneStatus.UNREGISTERED -> {
                languageKey = "edit_number_info_optedout"
            }
            MobilePhoneStatus.REGISTERED, MobilePhoneStatus.OPTIN -> {
                languageKey = "edit_number_info_registered"
            }
            MobilePhoneStatus.PENDING -> {
                languageKey = "edit_number_info_pending"
            }
            else -> {
                return ""
            }
        }
        return HtmlText.fromHtml(replaceText(getLanguageStringValue(languageKey), getString(R.string.label_dynamic_value), phoneNo), 0).toString()
    }


    // Removes the shown number; the deleteMobileNumber observer returns to the list on success.
    fun removeNumber(phone: MobilePhone) {
        viewModel.removeMobileNumber(phone)
    }

}
