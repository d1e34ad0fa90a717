/*
 * Shows the final confirmation after a tax form delivery method is chosen, with wording that
 * depends on the selected delivery type. It reads that type from the TaxFormViewModel it shares
 * with the delivery screen. The back-press callback is created in onCreateView, registered in
 * onViewCreated and removed in onDestroyView. The binding is only non-null between onCreateView
 * and onDestroyView.
 */
package com.zenrador.fismobile.fragment.taxforms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.biometric.y_2
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.zenrador.fismobile.repository.model.taxForm.TaxFormType
import com.igoe.fismobile.R
import databinding.FragmentTaxFormDeliveryConfirmationBinding
import kotlinx.coroutines.sync.e_2
import app.util2.requireBaseActivity as getNavController
import app.viewmodel.opportunity.TaxFormViewModel
import app.callbacks.ObserverDispatcher

class TaxFormDeliveryConfirmation : Fragment() {
    companion object {
        const val INITIAL_INDEX = 0
    }

    private var binding: FragmentTaxFormDeliveryConfirmationBinding? = null

    // The view model is shared through the back stack entry of the tax form graph
    private val navGraphProvider = { y_2.a(this).getBackStackEntry(R.id.tax_form_graph) }
    private val viewModel by lazy {
        e_2.l(
            this, TaxFormViewModel::class, navGraphProvider, null
        )
    }

    private var backPressCallback: OnBackPressedCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing true enables the callback from the start, so it intercepts back as soon as it is
        // registered. It calls remove() before navigating so it cannot catch a second back press.
        backPressCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back leaves the delivery flow and returns to the tax form screen
                remove()
                y_2.a(this@TaxFormDeliveryConfirmation).popBackStack(R.id.fragment_tax_form, true)
            }
        }

        binding = (DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.fragment_tax_form_delivery_confirmation,
            container,
            false
        ) as FragmentTaxFormDeliveryConfirmationBinding).apply {
            setTaxFormsModel(viewModel)
        }
        // The binding was assigned just above, so the non-null assertion cannot fail here.
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        // Removing the callback keeps it from outliving this view. A new one is built on every
        // onCreateView.
        backPressCallback?.remove()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The template takes one argument. PAPER selects the mail phrase, and any other value,
        // including null, selects the electronic phrase.
        binding?.confirmationMessage?.setText(
            getString(
                R.string.tax_form_delivery_confirmation_message,

                getString(
                    if (viewModel.taxFormType == TaxFormType.PAPER) R.string.tax_form_delivery_confirmation_message_mail
                    else R.string.tax_form_delivery_confirmation_message_electronic
                )
            )
        )
        // Registering with viewLifecycleOwner ties the callback to the view's lifecycle rather
        // than the fragment's.
        backPressCallback?.let {
            getNavController(this)
                .onBackPressedDispatcher.addCallback(viewLifecycleOwner, it)
        }

        // Confirmation events are handled only while this view exists.
        viewModel.confirmationEvent.observe(
            viewLifecycleOwner,
            ObserverDispatcher(13, this)
        )
    }


}
