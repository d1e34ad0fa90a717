/*
 * Lets the user choose how claims are reimbursed, as the first step of
 * edit_profile_reimbursement_graph. ProfileEditViewModel is shared on that graph's back-stack
 * entry (ReimbursementMethodNavControllerProvider), so the withdrawal-account step sees the same
 * choice. The grid offers the methods ProfileViewModel.getReimbursementMethods allows (direct
 * deposit only for users who may view it) and starts on the method already in the form. A picked
 * tile is stored through handleSelection; the submit button (FragmentClickListener case 20) then
 * saves it, or opens the withdrawal account for direct deposit. In the onboarding, where no screen
 * has loaded the profile yet, the grid is filled once this fragment has loaded it, and a saved
 * method completes the onboarding step; elsewhere a saved method goes back to the screen that
 * opened the graph.
 */
package com.zenrador.fismobile.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import app.binding.ProfileReimbMethodBindingBase
import app.login.FeatureChecker
import app.profile.ProfileEditViewModel
import app.profile.ProfileViewModel
import app.ui.click.FragmentClickListener
import app.util.UiHelpers
import com.igoe.fismobile.R
import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod
import com.zenrador.fismobile.view.GridSelectableView
import kotlinx.coroutines.sync.e_2
import app.util2.requireBaseActivity
import app.util2.requireOnboardingActivity
import com.zenrador.fismobile.activity.ActivityOnboarding
import onboarding.OnBoardingViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ReimbursementMethodFragment : Fragment() {

    @get:JvmName("viewModelDelegate")
    private val viewModel: ProfileEditViewModel by lazy {
        e_2.l(this, ProfileEditViewModel::class, { ReimbursementMethodNavControllerProvider(this).invoke() as ViewModelStoreOwner }, null)
    }

    /**
     * Activity-scoped, holding the loaded profile and the methods it allows.
     */
    private val profileViewModel by sharedViewModel<ProfileViewModel>()

    /**
     * The onboarding's steps, read only when this fragment runs in the onboarding.
     */
    private val onBoardingViewModel by sharedViewModel<OnBoardingViewModel>()

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: ProfileReimbMethodBindingBase? = null

    fun getViewModel() = viewModel

    /**
     * The participant's feature flags, which decide whether direct deposit may be edited.
     */
    fun getPermissionChecker(): FeatureChecker = viewModel.participant

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val newBinding = DataBindingUtil.inflate<ProfileReimbMethodBindingBase>(
            inflater, R.layout.fragment_reimbursement_method_selector, container, false
        )
        binding = newBinding
        return newBinding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // The skip button belongs to the onboarding use of this layout.
            skipButton.visibility = View.GONE
            // The save sends the user's state code and a validation message with the method: the
            // profile's state, and no message.
            with(viewModel.profileFields) {
                if (selectedStateCode == null) selectedStateCode = profileViewModel.profileUser.state.orEmpty()
                if (validationMessage == null) validationMessage = ""
            }
            showMethods()
            profileReimbMethodTable.setOnItemSelectedListener { element ->
                handleSelection(this@ReimbursementMethodFragment, element)
            }
            submit.setOnClickListener(FragmentClickListener(this@ReimbursementMethodFragment, 20))
        }
        if (activity is ActivityOnboarding) {
            // The direct-deposit account saved on the next screen and validated comes back here: the
            // step is done.
            profileViewModel.profileUserState.observe(viewLifecycleOwner, onChanged = {
                onBoardingViewModel.completeStep(requireOnboardingActivity())
            })
            if (profileViewModel.profileUser.reimbursementMethodList.isEmpty()) {
                profileViewModel.profileState.observe(viewLifecycleOwner, onChanged = {
                    viewModel.profileFields.selectedStateCode = profileViewModel.profileUser.state.orEmpty()
                    showMethods()
                })
                profileViewModel.loadEmployee()
            }
        }
        viewModel.userProfile.observe(viewLifecycleOwner, onChanged = {
            if (activity is ActivityOnboarding) {
                onBoardingViewModel.completeStep(requireOnboardingActivity())
            } else {
                // Elsewhere the saved method closes the graph, back to the screen that opened it.
                findNavController().popBackStack(R.id.edit_profile_reimbursement_graph, true)
            }
        }, onError = { requireBaseActivity().showApiError(it) })
    }

    private fun showMethods() {
        val current = viewModel.profileFields.reimbursementMethod
        binding?.profileReimbMethodTable?.elements = profileViewModel.getReimbursementMethods().map { method ->
            GridSelectableView.GridElement(
                UiHelpers.getLanguageStringValue(labelOf(method)),
                method,
                GridSelectableView.ViewType.CHECKED_TEXT_SINGLE_SELECTION_VIEW,
                method == current
            )
        }
    }

    companion object {
        /**
         * Stores the picked tile's method in the shared form; a tile without a method changes
         * nothing.
         */
        @JvmStatic
        fun handleSelection(fragment: ReimbursementMethodFragment, element: GridSelectableView.GridElement) {
            (element.value as? ReimbursementMethod)?.let { fragment.viewModel.setReimbursementMethod(it) }
        }

        private fun labelOf(method: ReimbursementMethod): String = when (method) {
            ReimbursementMethod.CARD -> "reimbursement_method_card"
            ReimbursementMethod.DIRECT_DEPOSIT -> "direct_deposit_title"
            ReimbursementMethod.NONE -> "reimbursement_method_none"
            ReimbursementMethod.UNSPECIFIED -> "reimbursement_method_unspecified"
        }
    }
}
