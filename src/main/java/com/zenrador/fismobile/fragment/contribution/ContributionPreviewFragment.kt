/*
 * Shows a summary of the pending contribution and submits it once the user has acknowledged the
 * terms. The layout is bound to the flow-wide ResourceViewModel and to a ToggleViewModel obtained
 * with the host activity as its store owner. Pressing submit calls makeContribution, and the
 * observed contributionRequest then shows a spinner while the request runs. On failure it reports
 * the API error; on success it sends an analytics event, collects notifications and opens the
 * confirmation screen. Checkbox and acknowledgement dialog behaviour is set up by bindNextButton.
 */
package com.zenrador.fismobile.fragment.contribution

import app.util.UiHelpers
import app.analytics.AnalyticsEvents
import app.analytics.ContributionAnalyticsData
import app.analytics.SendEventAction
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.y_2
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.zenrador.fismobile.api.exception.ApiException
import com.igoe.fismobile.R
import app.binding.ContributionPreviewBinding
import app.dialog.AcknowledgeDialog
import app.util2.requireBaseActivity
import app.util2.requireMainActivity
import kotlinx.coroutines.sync.e_2
import mapping.ImmutableMap
import app.notifications.NotificationCenterViewModel
import resolver.ViewModelResolver
import app.viewmodel.user.ToggleViewModel
import util.bindNextButton
import app.contribution.viewmodel.ResourceViewModel

class ContributionPreviewFragment : Fragment() {

    private var binding: ContributionPreviewBinding? = null

    // Shared with the other screens of the make-contribution navigation graph
    private val viewModel: ResourceViewModel by lazy {
        e_2.l(this, ResourceViewModel::class, { y_2.a(this).getBackStackEntry(R.id.make_contribution_graph) }, null)
    }
    fun viewModel(): ResourceViewModel = viewModel

    private val previewViewModel: ToggleViewModel by lazy {
        // The cast needs an attached host activity that is a ViewModelStoreOwner, and it throws if
        // the first use happens while activity is null.
        e_2.l(this, ToggleViewModel::class, { activity as ViewModelStoreOwner }, null)
    }
    /**
     * Created lazily, so requireActivity runs only on first use, which is the successful-submit
     * path where it is passed to collectNotifications.
     */
    private val analytics : NotificationCenterViewModel by lazy {
        ViewModelResolver.resolve(UiHelpers.getFragmentScope(this), requireActivity(), NotificationCenterViewModel::class, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_contribution_preview,
            container,
            false
        )
        // Gives the layout's binding expressions both view models; reading previewViewModel here
        // also forces its lazy creation.
        binding?.setContributionViewModel(viewModel)
        binding?.setConfirmationViewModel(previewViewModel)
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each tap starts a new submission, and the outcome arrives only through the
        // contributionRequest observer below.
        binding?.submitButton?.setOnClickListener {
            viewModel.makeContribution()
        }

        // Tied to viewLifecycleOwner, so the callbacks stop after onDestroyView and a recreated
        // view registers again. The success event carries its values twice: once as
        // ContributionAnalyticsData, and once as a map from readable labels to their string forms.
        viewModel.contributionRequest.observe(
            viewLifecycleOwner,
            onChanged = {
                // Reports the submitted contribution to analytics
                val tracker = requireBaseActivity().permissionViewModel
                val event = AnalyticsEvents.contributionSubmitted
                val data = ContributionAnalyticsData(viewModel.isHsaAccount,
                    viewModel.detailsViewModel.contributionYear.toString(),
                    viewModel.detailsViewModel.account.get()?.flexAccountId,
                    viewModel.detailsViewModel.account.get()?.balance,
                    viewModel.detailsViewModel.account.get()?.hsaSummary?.totalPriorContributions,
                    viewModel.detailsViewModel.account.get()?.hsaSummary?.totalAvailableToSpend,
                    viewModel.detailsViewModel.contributionAmount.getValue())
                val sendAction = SendEventAction(tracker, data, event)
                val dispatcher = tracker.tracker
                dispatcher.track(
                    event,
                    data,
                    sendAction,
                    ImmutableMap.from(
                        mapOf(
                            "Opportunity initiated" to data.opportunityInitiated.toString(),
                            "Contribution year" to data.contributionYear,
                            "Account ID" to data.accountId,
                            "Account Balance" to data.accountBalance.toString(),
                            "Prior contribution total" to data.priorContributionTotal.toString(),
                            "Contribution max" to data.contributionMax.toString(),
                            "Current contribution amount" to data.currentContributionAmount.toString()
                        )
                    )
                )
                NotificationCenterViewModel.collectNotifications(analytics)
                requireMainActivity().navigateIfNew(
                    R.id.contribution_confirmation_fragment
                )
            },
            onLoadingStarted = requireBaseActivity()::showSpinner,
            onLoadingFinished = requireBaseActivity()::hideSpinner,
            onError = { exception: ApiException ->
                requireMainActivity().showApiError(exception, null)
                y_2.l(this, "Error during submit contribution: $exception")
            }
        )

        // Cleared on every view creation, before previewViewModel goes to bindNextButton, so a
        // value left over from an earlier view is not carried over.
        previewViewModel.isEnabled = false
        // Passes the checkbox, a factory that shows AcknowledgeDialog on parentFragmentManager
        // with the given message and three button labels, and a setter for the checked state.
        bindNextButton(
            binding?.acknowledgeCheckBox,
            requireBaseActivity(),
            acknowledgeDialogShower = { message, neutral, negative, positive, listener ->
                val dialog = AcknowledgeDialog.create(message, neutral, negative, positive, listener)
                dialog.show(parentFragmentManager, "AcknowledgeDialog")
            },
            buttonCheckSetter = { checked, button ->
                button.isChecked = checked
            },
            previewViewModel,
            message = getString(R.string.acknowledge_contribution_message),
            neutralButtonText = getString(R.string.acknowledge),
            negativeButtonText = getString(R.string.acknowledge_cancel),
            positiveButtonText = getString(R.string.agree)
        )
    }
}
