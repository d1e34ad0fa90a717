/*
 * The "add a mobile phone" opportunity (opportunity_add_mobile_phone_graph): the number is bound
 * to the view model, the save button (FragmentClickListener) sends it, and a success opens the
 * success screen.
 */
package com.zenrador.fismobile.fragment.opportunities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import app.ui.click.FragmentClickListener
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.notifications.NotificationCenterViewModel
import app.util2.requireBaseActivity
import app.viewmodel.opportunity.AddMobilePhoneViewModel
import com.zenrador.fismobile.fragment.home.SharedViewModelResolver
import com.igoe.fismobile.BR
import com.igoe.fismobile.R
import resolver.ViewModelResolver

class AddMobilePhoneFragment : Fragment(R.layout.fragment_opportunity_add_mobile_phone) {
    // Resolved on first use; the save button's listener reads it as a Lazy, the screens' Java
    // listeners through getViewModel().
    @JvmField
    val viewModel: Lazy<AddMobilePhoneViewModel> = lazy { ViewModelResolver.getViewModel(this, AddMobilePhoneViewModel::class, null) }

    fun getViewModel(): AddMobilePhoneViewModel = viewModel.value

    private var binding: ViewDataBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val screenBinding: ViewDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_opportunity_add_mobile_phone, container, false)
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
        // The typed number goes to the view model; the save button sends it.
        view.findViewById<EditText>(R.id.phone_number_input).doAfterTextChanged { getViewModel().phoneNumber.set(it?.toString()) }
        view.findViewById<View>(R.id.save_button).setOnClickListener(FragmentClickListener(this, 11))
        // A saved number opens the success screen and reloads the notification data, so the
        // finished opportunity drops out of the lists.
        getViewModel().store.observe(
            viewLifecycleOwner,
            onChanged = {
                NotificationCenterViewModel.collectNotifications(SharedViewModelResolver(this).invoke())
                findNavController().navigate(R.id.opportunity_add_mobile_phone_success_fragment)
            },
            onLoadingStarted = requireBaseActivity()::showSpinner,
            onLoadingFinished = requireBaseActivity()::hideSpinner,
            onError = { requireBaseActivity().showApiError(it, null) }
        )
    }
}
