/*
 * Shows the screen for adding a mobile number to messaging. It binds a layout to
 * NotificationViewModel, fills its texts from language strings, and turns the terms and privacy
 * texts into links that navigate to their screens. It then observes two registration results from
 * the view model. Each result shows the activity spinner while it loads. A successful phone
 * registration refreshes the activity-scoped NotificationCenterViewModel and leaves the screen,
 * and either failure is logged and shown as an API error.
 */
package com.zenrador.fismobile.fragment.messages

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.y_2
import androidx.fragment.app.Fragment
import com.zenrador.fismobile.api.exception.ApiException
import com.igoe.fismobile.R
import databinding.FragmentMessageSettingsAddMobileNumberBinding
import html.HtmlText
import app.util.UiHelpers
import app.ui.click.FragmentClickListener
import app.message.settings.NotificationViewModel
import app.notifications.NotificationCenterViewModel
import resolver.ViewModelResolver
import text.StringUtils
import app.util2.navigateUnlessCurrent
import app.util2.navigateUp
import app.util2.replaceText
import app.util2.requireBaseActivity
import app.util2.setLinkifiedText
import app.util2.popBackStackTo
import resolver.ViewModelResolver as ViewModelLookup
import accounts.ErrorMessages

class MessageSettingsAddMobileNumberFragment : Fragment() {
    companion object {
        const val NO_FLAGS = 0
    }

    /**
     * Non-null only between onCreateView and onDestroyView, which is why every use in
     * onViewCreated goes through safe calls.
     */
    private var binding: FragmentMessageSettingsAddMobileNumberBinding? = null

    /**
     * Resolved lazily on first access, which happens in onCreateView when it is handed to the
     * binding.
     */
    val viewModel: NotificationViewModel by lazy {
        ViewModelLookup.getViewModel(this, NotificationViewModel::class, null)
    }

    // Shared with the hosting activity
    private val enrollmentViewModel: NotificationCenterViewModel by lazy {
        ViewModelResolver.getSharedViewModel(
            UiHelpers.getFragmentScope(this),
            requireActivity(),
            NotificationCenterViewModel::class,
            null
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val mBinding = FragmentMessageSettingsAddMobileNumberBinding.inflate(
            inflater,
            container,
            false
        )
        mBinding.viewModel = viewModel
        // Using the view lifecycle lets bound expressions follow view-model data only while this
        // view exists.
        mBinding.lifecycleOwner = viewLifecycleOwner
        binding = mBinding
        return mBinding.root
    }

    override fun onDestroyView() {
        // Cleared before super so no views are held after the fragment's view is gone.
        binding = null
        super.onDestroyView()
    }

    @SuppressLint("StringFormatInvalid")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.termsAndConditionsText?.text =
            UiHelpers.getLanguageStringValue("add_number_terms_and_conditions")
        // The language string contains the label_dynamic_value text as a token, and replaceText
        // swaps every occurrence for "97487" before display.
        binding?.checkboxLabel?.text =
            UiHelpers.getLanguageStringValue("add_number_checkbox_label")
                .replaceText(
                    getString(R.string.label_dynamic_value),
                    "97487"
                )
        binding?.privacyPolicyText?.text =
            UiHelpers.getLanguageStringValue("add_number_privacy_policy")
        binding?.addNumberButton?.setOnClickListener(FragmentClickListener(this, 1))

        // Only the part matching the link string becomes tappable, and navigateUnlessCurrent is
        // used so a tap does not navigate to the terms screen when it is already the current
        // destination.
        binding?.termsAndConditionsText?.setLinkifiedText(
            UiHelpers.getLanguageStringValue("add_number_terms_and_conditions_link"),
            false
        ) {
            navigateUnlessCurrent(R.id.terms_and_conditions_fragment)
        }

        binding?.privacyPolicyText?.setLinkifiedText(
            UiHelpers.getLanguageStringValue("add_number_privacy_policy_link"),
            false
        ) {
            navigateUnlessCurrent(R.id.privacy_and_security_fragment)
        }
        // The token is replaced before HTML parsing, with flags 0, so the inserted value ends up
        // inside the parsed text.
        binding?.infoText?.text =
            HtmlText.fromHtml(
                UiHelpers.getLanguageStringValue("add_number_info")
                    .replaceText(
                        getString(R.string.label_dynamic_value),
                        "97487"
                    ),
                0
            )

        // observe receives success, loading-start, loading-end and error callbacks in that order,
        // and on success notifications are collected again before navigating up.
        viewModel.phoneRegistration.observe(viewLifecycleOwner, {
            enrollmentViewModel.refreshNotificationData()
            navigateUp()
        }, requireBaseActivity()::showSpinner, requireBaseActivity()::hideSpinner, { apiException: ApiException ->
            y_2.l(this, ErrorMessages.format("Error registering new phone: ", apiException))
            requireBaseActivity().showApiError(apiException, null)
        })

        viewModel.enrollmentRegistration.observe(
            viewLifecycleOwner,
            {
                // A successful enrollment calls popBackStackTo with false for the message
                // settings destination.
                popBackStackTo(R.id.message_settings_fragment, this, false)
            },
            requireBaseActivity()::showSpinner,
            requireBaseActivity()::hideSpinner,
            { apiException: ApiException ->
                y_2.l(this, ErrorMessages.format("Error registering new Enrollment: ", apiException))
                requireBaseActivity().showApiError(apiException, null)
            }
        )
    }
}
