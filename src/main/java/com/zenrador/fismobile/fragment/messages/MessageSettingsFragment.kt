/*
 * Shows a list of notification message types, each with its currently selected delivery channel,
 * plus one action button for adding or editing a mobile number. On view creation the fragment
 * starts the methods and campaigns requests on a shared view model, then observes three requests:
 * methods, campaigns and enrollment. Each observer updates the list, the empty text or the action
 * button through the nullable binding. The button's final state depends on which response arrives
 * last, and the enrollment observer reuses the campaigns cached in the companion by the campaigns
 * observer. In onboarding mode the submit and skip buttons are shown, and the methods and
 * enrollment observers leave the action button alone.
 */
package com.zenrador.fismobile.fragment.messages

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.y_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.toChannelLabelRes
import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsTracker
import app.binding.LabeledValueBinding
import app.binding.SettingsListBindingBase
import app.listeners.BaseFragment
import app.profile.MessageSettingsViewModel
import app.ui2.DispatchingClickListener
import app.util.UiHelpers
import app.util2.RequestIdGenerator
import app.util2.getDrawableCompat
import app.util2.requireBaseActivity
import app.util2.requireOnboardingActivity
import app.util2.setVisibleOrGone
import app.util2.setVisible
import accounts.ActionClickListener
import accounts.DispatchClickListener2
import com.igoe.fismobile.R
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.repository.model.communications.Campaigns
import com.zenrador.fismobile.repository.model.communications.CreateEnrollment
import com.zenrador.fismobile.repository.model.notification.NotificationMethod
import kotlinx.coroutines.sync.e_2
import messages.listeners.MessageSettingsClickListener
import onboarding.OnBoardingStep

class MessageSettingsFragment : BaseFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView. Every access uses a safe call, so
     * callbacks that arrive after the view is destroyed do nothing.
     */
    private var binding: SettingsListBindingBase? = null

    // View model scoped to the message settings navigation graph
    private val messageViewModelLazy: Lazy<MessageSettingsViewModel> = lazy {
        e_2.l(this, MessageSettingsViewModel::class, { y_2.a(this).getBackStackEntry(R.id.message_settings_graph) }, null)
    }

    companion object {
        /**
         * Latest campaigns response, shared by all instances because it lives in the companion. It
         * stays null until the campaigns request succeeds, so if enrollment arrives first the
         * enrollment observer passes null.
         */
        var lastCampaigns: Campaigns? = null

        /**
         * Callers always pass one VISIBLE and one GONE, so exactly one of the list and the empty
         * text shows.
         */
        private fun setListAndEmptyVisibility(m: MessageSettingsFragment, listVisibility: Int, emptyVisibility: Int) {
            m.binding?.let {
                it.settingsList.visibility = listVisibility
                it.emptyMessage.visibility = emptyVisibility
            }
        }

        /**
         * Always re-enables the button and resets its background first, undoing any disabled state
         * left by showAddButton(false). Only hasPhone == true picks the edit label; false and null
         * both give the add label. For example, the methods observer passes true when
         * mobileNumbers has one entry, with null campaigns and enrollment.
         */
        fun updateActionButton(
            m: MessageSettingsFragment,
            hasPhone: Boolean?,
            campaigns: Campaigns?,
            enrollment: CreateEnrollment?
        ) {
            m.binding?.let {
                it.phoneButton.isEnabled = true
                it.phoneButton.background = m.getDrawableCompat(R.drawable.rounded_button)
            }
            if (hasPhone == true) {
                // The label comes from UiHelpers language strings when
                // RequestIdGenerator.isBlobStorageEnabled() is false, and from the bundled string
                // resource otherwise. Every label in this file makes the same choice.
                m.binding?.phoneButton?.text =
                    if (!RequestIdGenerator.isBlobStorageEnabled()) UiHelpers.getLanguageStringValue("message_settings_edit_mobile") else m.context?.getString(
                        R.string.message_settings_edit_mobile)
                // The edit listener receives the enrollment and campaigns passed in, which may be
                // null.
                m.binding?.phoneButton?.setOnClickListener(
                    DispatchClickListener2(5, m, enrollment, campaigns)
                )
            } else {
                m.binding?.phoneButton?.text =
                    if (!RequestIdGenerator.isBlobStorageEnabled()) UiHelpers.getLanguageStringValue("message_settings_add_mobile") else m.context?.getString(
                        R.string.message_settings_add_mobile)
                m.binding?.phoneButton?.setOnClickListener(
                    MessageSettingsClickListener(m, 2)
                )
            }
        }
    }

    /**
     * Runs in onboarding mode. It records the SignUpForAlerts step, then shows the submit and skip
     * buttons with their listeners.
     */
    override fun onCompleteStart() {
        viewModel.startStep(OnBoardingStep.SignUpForAlerts, this.requireOnboardingActivity())
        binding?.submitButton?.setVisibleOrGone(true)
        binding?.submitButton?.setOnClickListener(ActionClickListener(this, 27))
        binding?.skipButton?.let {
            it.setVisible(true)
            it.setOnClickListener(MessageSettingsClickListener(this, 1))
        }
    }

    /**
     * Shows the add label with the enabled state chosen by the caller. It is disabled when
     * campaigns are not Active, and after a 404 or 400 it is enabled only for the enrollment
     * request.
     */
    private fun showAddButton(enabled: Boolean) {
        binding?.let {
            it.phoneButton.visibility = View.VISIBLE
            it.phoneButton.isEnabled = enabled
            it.phoneButton.background = getDrawableCompat(2131231235)
            it.phoneButton.text = if (!RequestIdGenerator.isBlobStorageEnabled()) UiHelpers.getLanguageStringValue("message_settings_add_mobile") else context?.getString(
                R.string.message_settings_add_mobile)
            it.phoneButton.setOnClickListener(MessageSettingsClickListener(this, 0))
        }
    }

    private fun messageViewModel() = messageViewModelLazy.value

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // Lets the user rotate freely while this screen is shown.
        requireBaseActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER
        return SettingsListBindingBase.inflate(inflater).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    @SuppressLint("ResourceType")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When language strings are in use, the title, subtitle, help and submit texts are
        // replaced from UiHelpers; otherwise the layout's own texts stay.
        if (!RequestIdGenerator.isBlobStorageEnabled()){
            binding?.let{
                it.titleLayout.setTitle( UiHelpers.getLanguageStringValue("messages_settings_title"))
                it.titleLayout.setSubtitle( UiHelpers.getLanguageStringValue("messages_settings_prompt"))
                it.titleLayout.setHelp( UiHelpers.getLanguageStringValue("messages_settings_prompt_hint"))
                it.submitButton.setText( UiHelpers.getLanguageStringValue("submit"))
            }
        }

        // The adapter starts empty and is filled by the methods observer.
        binding?.settingsList?.adapter = MessageSettingsAdapter(messageViewModel())
        binding?.settingsList?.layoutManager = LinearLayoutManager(requireBaseActivity())

        val methodsViewModel = messageViewModel()
        // Only the methods and campaigns requests are started here; the enrollment request is
        // observed below but not executed in this fragment.
        methodsViewModel.getMethodsRequest.loadInScope(y_2.g(methodsViewModel)) {
            methodsViewModel.fetchNotificationMethods()
        }
        val campaignsViewModel = messageViewModel()
        campaignsViewModel.getCampaignsRequest.loadInScope(y_2.g(campaignsViewModel)) {
            campaignsViewModel.fetchCampaigns()
        }

        messageViewModel().getMethodsRequest.observe(
            viewLifecycleOwner,
            { r ->
                val methods = r?.methods ?: emptyList()
                (binding?.settingsList?.adapter as MessageSettingsAdapter?)?.let {
                    it.items = methods
                    // The whole list is replaced, so the adapter is told to redraw every row.
                    it.notifyDataSetChanged()
                }
                if (methods.isEmpty()) {
                    setListAndEmptyVisibility(this, View.GONE, View.VISIBLE)
                } else {
                    setListAndEmptyVisibility(this, View.VISIBLE, View.GONE)
                }
                if (!isInOnboardingActivity()) {
                    // Missing mobileNumbers counts as no phone, which gives the add label.
                    val hasPhone = r?.phoneStatusList?.isNotEmpty() ?: false
                    updateActionButton(this, hasPhone, null, null)
                }
            },
            requireBaseActivity()::showSpinner,
            requireBaseActivity()::hideSpinner,
            { e ->
                setListAndEmptyVisibility(this, View.GONE, View.VISIBLE)
                // With isEnrollment false, a 404 or 400 here leaves a disabled add button.
                handleLoadError(e, false)
                y_2.l(this, "Error loading message settings: $e")
            }
        )

        messageViewModel().getCampaignsRequest.observe(
            viewLifecycleOwner, { r ->
                lastCampaigns = r
                binding?.phoneButton?.visibility = View.VISIBLE
                // Any status other than exactly "Active" (case-sensitive) disables the add button,
                // and so does a null response.
                if (!r?.status.equals("Active", ignoreCase = false)) {
                    showAddButton(false)
                }

                // A gateway of "none" in any letter case hides the button entirely, overriding the
                // visibility set above.
                if (r?.gateway?.lowercase() == "none") {
                    binding?.phoneButton?.visibility = View.GONE
                }
            },
            requireBaseActivity()::showSpinner,
            requireBaseActivity()::hideSpinner,
            { e ->
                handleLoadError(e, false)
                y_2.l(this, "Error loading getCampaignsRequest: $e")
            }
        )

        messageViewModel().getEntrolmentRequest.observe(
            viewLifecycleOwner, { r ->
                if (!isInOnboardingActivity()) {
                    // A missing or empty phone number counts as no phone.
                    val hasPhone = r?.phoneNumber != null && r.phoneNumber!!.isNotEmpty()
                    // Passes the cached campaigns. The last response to arrive sets the button, so
                    // this can overwrite what the methods or campaigns observer set.
                    updateActionButton(this, hasPhone, lastCampaigns, r)
                }
            },
            requireBaseActivity()::showSpinner,
            requireBaseActivity()::hideSpinner,
            { e ->
                handleLoadError(e, true)
                y_2.l(this, "Error loading getEntrolmentRequest: $e")
            }
        )

        binding?.titleLayout?.setOnHelpExpanded {
            // Logs the analytics event only when the help section is expanded.
            AnalyticsTracker.logEvent(requireBaseActivity().permissionViewModel, AnalyticsEvents.MessageSettingsHelp)
        }
    }

    /**
     * Codes 404 and 400 are treated as missing data and show the add button. Any other code, a
     * null exception or a null error response shows the API error instead.
     */
    private fun handleLoadError(e: ApiException?, isEnrollment: Boolean) {
        if (e?.errorResponse?.code == 404 || e?.errorResponse?.code == 400) {
            showAddButton(isEnrollment)
        } else {
            requireBaseActivity().showApiError(e, null)
        }
    }

    /**
     * Binds each NotificationMethod to a labeled row; the fragment replaces items wholesale.
     */
    class MessageSettingsAdapter(val viewModel: MessageSettingsViewModel) :
        RecyclerView.Adapter<MessageViewHolder>() {

        var items: List<NotificationMethod> = emptyList()

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
            val binding = LabeledValueBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false)
            return MessageViewHolder(binding)
        }

        override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
            val item = items[position]
            with(holder.binding) {
                labeledValue.setLabel(item.name)
                // Shows only the first delivery method that is both selected and enabled. If there
                // is none, or its type maps to no label resource, the value stays blank.
                val selected =
                    item.deliveryMethods.firstOrNull { it.isSelected && it.enabled }?.
                    methodType?.toChannelLabelRes()?.let {
                        holder.itemView.context.getString(it)
                    }
                valueText.setText(selected ?: "")
                // A row click dispatches the item together with this adapter.
                root.setOnClickListener(DispatchingClickListener(item, 16, this@MessageSettingsAdapter))
            }
        }
    }

    /**
     * Holds the inflated row binding so onBindViewHolder can reach the label and value views.
     */
    class MessageViewHolder(val binding: LabeledValueBinding)
        : RecyclerView.ViewHolder(binding.root)
}
