/*
 * Shows the confirmation screen after a statement delivery choice, and words its message by the
 * delivery type held in the view model shared across the statement delivery graph. The view model
 * is created lazily on first use in onCreateView and bound into the layout. onViewCreated then
 * reads selectedDeliveryType, so the type chosen on the previous screen decides the wording. A
 * back press or a reload event from the view model always ends in navigateHome, and the binding is
 * only non-null between onCreateView and onDestroyView.
 */
package com.zenrador.fismobile.fragment.statement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.biometric.y_2
import androidx.fragment.app.Fragment
import binding.StatementDeliveryConfirmationBinding
import com.zenrador.fismobile.repository.model.statement.StatementDeliveryType
import com.igoe.fismobile.R
import kotlinx.coroutines.sync.e_2
import app.util2.navigateUnlessCurrent
import app.util2.requireBaseActivity
import app.viewmodel.opportunity.StatementDeliveryViewModel

class StatementDeliveryConfirmation : Fragment() {
    private var binding: StatementDeliveryConfirmationBinding? = null
    private var backPressedCallback: OnBackPressedCallback? = null

    // Shared with the other screens of the statement delivery navigation graph
    private val viewModel: StatementDeliveryViewModel by lazy {
        e_2.l(this, StatementDeliveryViewModel::class, {
            y_2.a(this).getBackStackEntry(R.id.statement_delivery_graph)
        }, null)
    }

    /**
     * There are two routes home. If the base activity's tryNavigateTo returns true for the home
     * destination, the controller is then called with the home id and false. Otherwise
     * navigateUnlessCurrent is used instead.
     */
    private fun navigateHome() {
        val controller = y_2.a(this)
        if (requireBaseActivity().tryNavigateTo(R.id.home_fragment))
            controller.popBackStack(R.id.home_fragment, false)
        else
            navigateUnlessCurrent(R.id.home_fragment)
    }

    // Closes the confirmation the way back does, by going home.
    fun close() = navigateHome()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Removing the callback before navigating stops a second back press from reaching
                // it while navigation is under way.
                remove()
                navigateHome()
            }
        }

        binding = StatementDeliveryConfirmationBinding.inflate(inflater, container, false)
        binding!!.viewModel = viewModel
        return binding!!.getRoot()
    }

    override fun onDestroyView() {
        // The binding is dropped here because the view it wraps is gone, and onCreateView builds a
        // fresh one next time.
        binding = null
        backPressedCallback?.remove()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any type other than ELECTRONIC, including null, gives the mail wording. For example,
        // ELECTRONIC_AND_MAIL selects the mail text, which becomes the argument of the outer
        // message string.
        binding?.messageText?.text = getString(
            R.string.statement_delivery_confirmation_message,
            getString(
                if (viewModel.selectedDeliveryType == StatementDeliveryType.ELECTRONIC)
                    R.string.statement_delivery_confirmation_message_electronic
                else R.string.statement_delivery_confirmation_message_mail
            )
        )

        // Tied to viewLifecycleOwner, so the dispatcher drops this callback when the view is
        // destroyed.
        requireBaseActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    remove()
                    navigateHome()
                }
            }
        )

        // The event's value is ignored; any emission while the view is alive sends the user home.
        viewModel.reloadEvent.observe(viewLifecycleOwner) { navigateHome() }
    }
}
