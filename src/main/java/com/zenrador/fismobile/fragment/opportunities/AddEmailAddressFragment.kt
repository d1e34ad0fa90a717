/*
 * The "add an email address" opportunity (opportunity_add_email_address_graph): the address is
 * bound to the view model, the save button (FragmentClickListener) sends it, and a success opens
 * the success screen.
 */
package com.zenrador.fismobile.fragment.opportunities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.notifications.NotificationCenterViewModel
import app.util2.requireBaseActivity
import app.viewmodel.opportunity.AddEmailAddressViewModel
import com.zenrador.fismobile.fragment.home.SharedViewModelResolver
import com.igoe.fismobile.BR
import com.igoe.fismobile.R
import resolver.ViewModelResolver

class AddEmailAddressFragment : Fragment(R.layout.fragment_opportunity_add_email_address) {
    // Resolved on first use; the save button's listener reads it as a Lazy, the screens' Java
    // listeners through getViewModel().
    @JvmField
    val viewModel: Lazy<AddEmailAddressViewModel> = lazy { ViewModelResolver.getViewModel(this, AddEmailAddressViewModel::class, null) }

    fun getViewModel(): AddEmailAddressViewModel = viewModel.value

    private var binding: ViewDataBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val screenBinding: ViewDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_opportunity_add_email_address, container, false)
        screenBinding.setVariable(BR.viewModel, getViewModel())
        binding = screenBinding
        return screenBinding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The typed address goes to the view model; the save button sends it.
        view.findViewById<EditText>(R.id.email_address_input).doAfterTextChanged { getViewModel().emailAddress.set(it?.toString()) }
        view.findViewById<View>(R.id.save_button).setOnClickListener(app.listeners.FragmentClickListener(3, this))
        // A saved address opens the success screen and reloads the notification data, so the
        // finished opportunity drops out of the lists.
        getViewModel().sendEmailRequest.observe(
            viewLifecycleOwner,
            onChanged = {
                NotificationCenterViewModel.collectNotifications(SharedViewModelResolver(this).invoke())
                findNavController().navigate(R.id.opportunity_add_email_address_success_fragment)
            },
            onLoadingStarted = requireBaseActivity()::showSpinner,
            onLoadingFinished = requireBaseActivity()::hideSpinner,
            onError = { requireBaseActivity().showApiError(it, null) }
        )
    }
}
