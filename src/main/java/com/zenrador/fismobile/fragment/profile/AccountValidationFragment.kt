/*
 * Validates a newly added bank account with the amounts of the test deposits made to it. The
 * account comes from the navigation arguments (none when the profile's own direct-deposit account
 * is validated), and HsaContributionViewModel holds it with the three amount fields, each bound to
 * its input. The layout's binding checks the amounts and submits them on the view model's request
 * streams; a successful answer leaves the screen through AccountValidationObserver (once, or twice
 * when the arguments ask to pop the screen that opened this one too), and a failed one is shown by
 * the activity.
 */
package com.zenrador.fismobile.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.binding.AccountValidationBindingBase
import app.profile.HsaContributionViewModel
import app.profile2.AccountValidationFragmentArgs
import app.profile2.AccountValidationObserver
import app.util2.LoadableRequest
import app.util2.ValidatedField
import app.util2.observe
import app.util2.requireBaseActivity
import com.igoe.fismobile.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AccountValidationFragment : Fragment() {

    @JvmField
    val args = navArgs<AccountValidationFragmentArgs>()

    private val viewModel: HsaContributionViewModel by viewModel { parametersOf(args.value.account) }

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: AccountValidationBindingBase? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val newBinding = DataBindingUtil.inflate<AccountValidationBindingBase>(
            inflater, R.layout.fragment_account_validation, container, false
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
        binding?.lifecycleOwner = viewLifecycleOwner
        // Each amount's validator and dirty flag follow its input, so typed amounts change the
        // error flags that the binding recomputes the submit button from.
        ValidatedField.bind(viewModel.amounts.employerAmount, binding?.amountOneInput)
        ValidatedField.bind(viewModel.amounts.employeeAmount, binding?.amountTwoInput)
        ValidatedField.bind(viewModel.amounts.totalAmount, binding?.amountThreeInput)

        observeSubmission(viewModel.hsaNumber)
        observeSubmission(viewModel.submitEnabled)
    }

    private fun <T> observeSubmission(request: LoadableRequest<T>) {
        request.observe(
            viewLifecycleOwner,
            onSuccess = { AccountValidationObserver(this).invoke(it) },
            showSpinner = requireBaseActivity()::showSpinner,
            hideSpinner = requireBaseActivity()::hideSpinner,
            onError = { requireBaseActivity().showApiError(it) }
        )
    }
}
