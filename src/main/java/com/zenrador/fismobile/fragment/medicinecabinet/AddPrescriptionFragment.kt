/*
 * Shows a form for adding a prescription, bound to a participant-edit view model shared across the
 * medicine cabinet graph. Save starts modifyParticipant, and the modifyRequests observer set up
 * when the view is created handles the result: a spinner while loading, error reporting on
 * failure, and on success it stores the participant, logs analytics, refreshes notifications and
 * navigates to the cabinet. Cancel simply navigates up; the pharmacy button opens the pharmacy
 * search, which chooses the prescription's pharmacy.
 */
package com.zenrador.fismobile.fragment.medicinecabinet

import app.util.UiHelpers
import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsParams
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.y_2
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.zenrador.fismobile.api.exception.ApiException
import com.igoe.fismobile.R
import databinding.FragmentAddPrescriptionBinding
import app.drugs.participant.ParticipantEditViewModel
import errors.reportAndAppend
import kotlinx.coroutines.sync.e_2
import app.notifications.NotificationCenterViewModel
import resolver.ViewModelResolver
import app.util2.navigateUnlessCurrent
import app.util2.observeRequest
import app.util2.requireBaseActivity

class AddPrescriptionFragment : Fragment() {

    // Scoped to the medicine cabinet navigation graph so the view model is shared across its screens.
    val viewModel by lazy {
        // The graph lookup is passed as a function, so it runs only when the callee invokes it.
        val navGraphProvider = {
            y_2.a(this)
                .getBackStackEntry(R.id.medicine_cabinet_graph)
        }
        e_2.l(
            this,
            ParticipantEditViewModel::class,
            navGraphProvider,
            null
        ) as ParticipantEditViewModel
    }
    fun prescriptionViewModel(): ParticipantEditViewModel = viewModel

    /**
     * Resolved with the host activity rather than this fragment, and first read only inside the
     * success callback, while the fragment is attached.
     */
    private val activityViewModel by lazy {
        ViewModelResolver.resolve(
            UiHelpers.getFragmentScope(this),
            requireActivity(),
            NotificationCenterViewModel::class,
            null
        ) as NotificationCenterViewModel
    }
    /**
     * Non-null only between onCreateView and onDestroyView, which is why the click wiring uses
     * safe calls.
     */
    private var binding: FragmentAddPrescriptionBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root is not attached here because the fragment manager adds it to the container
        // itself.
        return FragmentAddPrescriptionBinding.inflate(
            inflater,
            container,
            false
        ).also {
            it.setViewModel(viewModel)
            this.binding = it
        }.root
    }

    override fun onDestroyView() {
        // Cleared so the fragment keeps no view references once its view is gone.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.cancelButton?.setOnClickListener { onCancelClick() }
        binding?.saveButton?.setOnClickListener { onSaveClick() }
        view.findViewById<View>(R.id.prescription_pharmacy_button)
            ?.setOnClickListener { navigateUnlessCurrent(R.id.pharmacy_name_search_fragment) }
        // Tied to viewLifecycleOwner, so callbacks stop with the view. On success, analytics read
        // the placeholder before navigation leaves this screen.
        viewModel.modifyRequests.observeRequest(
            viewLifecycleOwner,
            onSuccess = {
                viewModel.selectedParticipant.set(it)
                requireBaseActivity()
                    .permissionViewModel
                    .logEvent(
                        AnalyticsEvents.PRESCRIPTION_ADDED,
                        AnalyticsParams(
                            viewModel.placeholder.price.get(),
                            viewModel.placeholder.drug.get()?.ndc,
                            viewModel.placeholder.days.get()
                        )
                    )

                activityViewModel.refreshNotificationData()

                navigateUnlessCurrent(R.id.medicine_cabinet_fragment)
            },
            onLoading = requireBaseActivity()::showSpinner,
            onError = { showError(it) }
        )
    }

    private fun showError(exception: ApiException) {
        // The failure is reported with a fixed message prefix, and the returned value is what gets
        // shown.
        val reportedException =
            requireBaseActivity().reportAndAppend(
                exception,
                null,
                "Error during adding a prescription: ",
                exception
            )
        y_2.l(this, reportedException)
    }

    private fun onCancelClick() {
        findNavController().navigateUp()
    }

    private fun onSaveClick() {
        // Only starts the request; the outcome arrives through the modifyRequests observer.
        viewModel.modifyParticipant()
    }
}
