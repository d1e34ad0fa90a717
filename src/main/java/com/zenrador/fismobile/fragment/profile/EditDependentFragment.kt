/*
 * Edits a dependent's phone, address and shipping address (edit_dependent_fragment, opened from
 * the dependent's details with the details under "dependent"). The form is DependentEditorViewModel2,
 * built from that dependent and the signed-in user's profile, whose addresses the binding's copy
 * buttons fill in. The state row opens the state picker (EditDependentClickListener 0), the
 * shipping state row its own picker (FragmentClickListener 8), and save validates the form and runs
 * the update (EditDependentClickListener 1). Validation errors scroll the form to the first bad
 * row (EditDependentObserver 0); a saved dependent reloads the profile's dependents and goes back.
 */
package com.zenrador.fismobile.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.binding.DependentEditorBindingBase
import app.listeners.FragmentClickListener
import app.profile.DependentEditorViewModel2
import app.profile.ProfileViewModel
import app.profile2.EditDependentClickListener
import app.profile2.EditDependentObserver
import app.util2.observe
import app.util2.requireBaseActivity
import com.igoe.fismobile.R
import com.zenrador.fismobile.repository.model.profile.DependentDetails
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel
import org.koin.core.parameter.parametersOf

class EditDependentFragment : Fragment() {

    private val profileViewModel by sharedViewModel<ProfileViewModel>()

    private val dependent: DependentDetails by lazy {
        requireArguments().getSerializable("dependent") as DependentDetails
    }

    val viewModel: DependentEditorViewModel2 by koinViewModel {
        parametersOf(dependent, profileViewModel.profileUser)
    }

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    var binding: DependentEditorBindingBase? = null
        private set

    fun viewModel(): DependentEditorViewModel2 = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val newBinding = DataBindingUtil.inflate<DependentEditorBindingBase>(
            inflater, R.layout.fragment_edit_dependent, container, false
        )
        newBinding.setViewModel(viewModel)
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
            lifecycleOwner = viewLifecycleOwner
            state.setOnClickListener(EditDependentClickListener(this@EditDependentFragment, 0))
            shippingState.setOnClickListener(FragmentClickListener(8, this@EditDependentFragment))
            saveButton.setOnClickListener(EditDependentClickListener(this@EditDependentFragment, 1))
        }

        viewModel.addressErrors.observe(viewLifecycleOwner, EditDependentObserver(this, 0))

        viewModel.saveResult.observe(
            viewLifecycleOwner,
            onSuccess = {
                profileViewModel.loadAll()
                findNavController().popBackStack()
            },
            showSpinner = requireBaseActivity()::showSpinner,
            hideSpinner = requireBaseActivity()::hideSpinner,
            onError = { requireBaseActivity().showApiError(it) }
        )
    }
}
