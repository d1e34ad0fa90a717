/*
 * Shows a notification list whose radio selector switches between all items and messages, backed
 * by a per-screen view model whose result flows are observed with the host activity's spinner
 * callbacks. onCreateView inflates the binding and picks the starting tab only on first creation.
 * onViewCreated then attaches the adapter once, registers every observer and starts the first
 * load. Each successful mark-read, delete, hide or read-status update calls getNotifications
 * again, so the list is always reloaded from the view model rather than edited in place. The
 * navigate and dialog flows open a confirmation dialog, and confirming it hides an opportunity and
 * opens the link filled with open-opportunity data.
 */
package com.zenrador.fismobile.fragment.notifications

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.y_2
import androidx.fragment.app.Fragment
import notifications.NotificationsAdapter
import app.binding.FragmentNotificationCenterBinding
import app.callbacks.ObserverDispatcher
import app.callbacks.DispatchingObserver
import app.clicklistener.CallbackObserver
import app.dialog.OptionsDialog
import app.util3.IntHashMixer.reportAndAppend as handleApiError
import app.localization.stringFile
import app.login.AccountService
import app.notifications.NotificationCenterViewModel
import app.ui.RadioCheckedListener
import app.util2.LinkUtils
import app.util2.handleCommand
import app.util2.isNetworkAvailable
import app.util2.observe
import app.util2.openMessagesByDefault
import app.util2.replaceText
import app.util2.requireBaseActivity
import app.viewmodel.account.AccountViewModel
import com.zenrador.fismobile.repository.model.opportunity.Opportunity
import com.zenrador.fismobile.repository.model.opportunity.OpportunityType
import com.zenrador.fismobile.repository.model.opportunity.ReadUnreadRequest
import com.igoe.fismobile.R
import ii.k_2
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificationCenterFragment : Fragment(R.layout.fragment_notification_center) {

    /**
     * Scoped to this fragment, while the view model below is shared with the host activity through
     * Koin's sharedViewModel.
     */
    val viewModel: NotificationCenterViewModel by viewModel()
    private val secondaryViewModel: AccountViewModel by sharedViewModel()
    private val dependency: AccountService by inject()

    /**
     * Holds a value only between onCreateView and onDestroyView, so callbacks that run outside
     * that window see null.
     */
    @JvmField var binding: FragmentNotificationCenterBinding? = null

    /**
     * Must be assigned before the navigate or dialog flow reports success, because both success
     * handlers read it and a lateinit read before assignment throws.
     */
    lateinit var utmMediumValues: String

    /**
     * Set to true only when the last dialog option is chosen and never reset in this class, so
     * once it is set every later hide success copies true into isLoggingOut.
     */
    private var spendRequested = false

    /**
     * Without a network this returns silently, with no request and no error shown; otherwise a
     * success on readStatusFlow reloads the list.
     */
    fun updateReadStatus(opportunity: Opportunity, request: ReadUnreadRequest?) {
        if (!requireContext().isNetworkAvailable()) {
            return
        }
        viewModel.updateReadStatus(opportunity, request)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated without the container, so nothing is attached here and the returned
        // root is handed back to the fragment.
        binding = FragmentNotificationCenterBinding.inflate(LayoutInflater.from(context))
        // A saved state is non-null only on recreation, and in that case the radio group's
        // restored selection is kept instead of being overwritten.
        savedInstanceState ?: run {
            if (openMessagesByDefault()) {
                binding!!.radioSelector.check(R.id.radio_messages)
            } else {
                binding!!.radioSelector.check(R.id.radio_all)
            }
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is created only when none is set, so an existing adapter and its state are
        // kept.
        binding?.rvMsgs?.adapter
            ?: binding?.rvMsgs?.run { adapter = NotificationsAdapter(requireContext(), this@NotificationCenterFragment) }

        // React to switching between the message tabs
        binding?.radioSelector?.setOnCheckedChangeListener(RadioCheckedListener(this, 1))

        viewModel.notificationData.observe(viewLifecycleOwner, ObserverDispatcher(11, this))

        // A null command is ignored, and a non-null one is passed to handleCommand.
        viewModel.opportunitiesFlow.observe(
            viewLifecycleOwner,
            onSuccess = { command ->
                command?.let { handleCommand(it) }
            },
            showSpinner = requireBaseActivity()::showSpinner,
            hideSpinner = requireBaseActivity()::hideSpinner
        )

        viewModel.markReadFlow.observe(
            viewLifecycleOwner,
            onSuccess = {
                viewModel.getNotifications()
            },
            showSpinner = requireBaseActivity()::showSpinner,
            hideSpinner = requireBaseActivity()::hideSpinner
        ) {
            y_2.l(this, handleApiError(requireBaseActivity(), it, null, "Error deleting message: ", it))
        }

        viewModel.deleteMessageFlow.observe(
            viewLifecycleOwner,
            onSuccess = {
                viewModel.getNotifications()
            },
            showSpinner = requireBaseActivity()::showSpinner,
            hideSpinner = requireBaseActivity()::hideSpinner
        ) {
            y_2.l(this, handleApiError(requireBaseActivity(), it, null, "Error deleting message: ", it))
        }

        // notificationData already has an observer above, so both observers receive every value
        // while the view lifecycle is active.
        viewModel.notificationData.observe(viewLifecycleOwner, DispatchingObserver(10, this))

        viewModel.notificationDataFlow.observe(
            viewLifecycleOwner,
            showSpinner = {
                requireBaseActivity().showSpinner()
            },
            hideSpinner = requireBaseActivity()::hideSpinner
        ) {
            y_2.l(this, handleApiError(requireBaseActivity(), it, null, "Error loading opportunities: ", it))
        }

        // On success the list is reloaded and the activity's isLoggingOut mirrors spendRequested.
        viewModel.hideOpportunityFlow.observe(
            viewLifecycleOwner,
            onSuccess = {
                viewModel.getNotifications()
                requireBaseActivity().logoutOnResume = spendRequested
            },
            showSpinner = {
                requireBaseActivity().showSpinner()
            },
            hideSpinner = requireBaseActivity()::hideSpinner
        ) {
            requireBaseActivity().showApiError(it, null)
        }

        // This starts the first load, and each success handler here repeats the same call to
        // refresh the list.
        viewModel.getNotifications()

        viewModel.readStatusFlow.observe(
            viewLifecycleOwner,
            onSuccess = {
                viewModel.getNotifications()
            },
            showSpinner = {
                requireBaseActivity().showSpinner()
            },
            hideSpinner = requireBaseActivity()::hideSpinner
        ) {
            requireBaseActivity().showApiError(it, null)
        }

        viewModel.navigateFlow.observe(
            viewLifecycleOwner,
            onSuccess = {
                // Replace the UTM placeholder of the store link with the medium values
                val url = viewModel.searchQuery?.let { k_2.e0(true, it, getString(R.string.utm_accounts), utmMediumValues) }
                showLinkDialog("https://$url", stringFile["No"], stringFile["Yes"])
            },
            showSpinner = requireBaseActivity()::showSpinner,
            hideSpinner = requireBaseActivity()::hideSpinner
        ) {
            y_2.l(this, handleApiError(requireBaseActivity(), it, null, "Error during loading fsa store: ", it))
        }

        // Works like the navigate handler but builds the link from lastQuery instead of
        // searchQuery.
        viewModel.dialogFlow.observe(
            viewLifecycleOwner,
            onSuccess = {
                val url = viewModel.lastQuery?.let { k_2.e0(true, it, getString(R.string.utm_accounts), utmMediumValues) }
                showLinkDialog("https://$url", stringFile["No"], stringFile["Yes"])
            },
            showSpinner = requireBaseActivity()::showSpinner,
            hideSpinner = requireBaseActivity()::hideSpinner
        ) {
            y_2.l(this, handleApiError(requireBaseActivity(), it, null, "Error during loading fsa store: ", it))
        }
    }

    fun showLinkDialog(link: String, vararg options: String) {
        val description = stringFile["menu_shop_text"].replaceText(
            getString(R.string.label_first_dynamic_string),
            Uri.parse(link).host.toString()
        )
        requireBaseActivity().showDialog(
            OptionsDialog.newInstance(
                description,
                null,
                *options,
                factory = { which: Int ->
                    if (which == options.size - 1) {
                        // The flag is raised before the hide request so that the hide success
                        // handler sees true.
                        spendRequested = true
                        viewModel.hideOpportunity(OpportunityType.SPEND_FSA_BALANCE)
                        val summary = viewModel.opportunitySummary.value
                        val uri = String.format(link, summary?.xTpaAid, summary?.xTpaUtmSource)
                        LinkUtils.openLink(requireBaseActivity(), uri)
                    }
                }
            ),
            cancellable = false
        )
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
