/*
 * Confirms a finished repayment by showing the paid amount and an HTML confirmation text loaded
 * through the shared view model. Both the primary button and the system back button go to home and
 * clear the back stack, so the repayment screens can't be reached again by going back. The back
 * callback is created in onCreateView, registered against the view lifecycle in onViewCreated and
 * removed in onDestroyView. Each new view therefore gets its own callback.
 */
package com.zenrador.fismobile.fragment.norvelio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.biometric.y_2
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.navArgs
import app.binding.ActionDialogBinding
import app.coroutines.CurrencyFormats
import app.util3.IntHashMixer
import app.util.UiHelpers
import app.util2.navigateWithBuilder
import app.util2.requireBaseActivity
import app.util2.setHtmlText
import com.igoe.fismobile.R
import kotlinx.coroutines.sync.e_2
import navargs.PaySuccessFragmentArgs
import norvelio.loadConfirmationText
import norvelio.NorveLioViewModel

class NorveLioPaySuccessFragment: Fragment() {
    companion object {
        const val FLAGS = 0
    }

    // View model shared with the hosting activity
    val viewModel: NorveLioViewModel by lazy {
        e_2.l(this, NorveLioViewModel::class, { activity as ViewModelStoreOwner }, null)
    }

    private var binding: ActionDialogBinding? = null
    /**
     * Held in a field so onDestroyView can detach it.
     */
    private var backPressedCallback: OnBackPressedCallback? = null
    private val args : PaySuccessFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Enabled from the start, so it handles back instead of the default pop to the preview
        // screen.
        backPressedCallback = object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Detaches itself first, so further back presses during the navigation aren't
                // caught again.
                remove()
                // Pops up to and including the existing home entry, then opens a new home, leaving
                // no repayment screens on the stack.
                navigateWithBuilder(R.id.home_fragment, null) { builder ->
                    builder.setPopUpTo(R.id.home_fragment, true)
                }
            }
        }

        binding = DataBindingUtil.inflate<ActionDialogBinding>(inflater, R.layout.fragment_online_repayment_pay_success, container, false).apply {
            // Binds only the amount form.
            setModel(viewModel.payAmount)
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        // Ensures the old callback is not left on the dispatcher when the view is rebuilt.
        backPressedCallback?.remove()
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        backPressedCallback?.let {
            requireBaseActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, it)
        }

        binding?.subtitleView?.text = CurrencyFormats.currency.format(viewModel.payAmount.computeAmount())
        binding?.primaryButton?.apply {
            
            // With isBack true the label reads "back". Otherwise it uses the success label. Only
            // the text changes, and the click action is the same.
            text = if(args.isBack) {
                UiHelpers.getLanguageStringValue("back")
            } else {
                UiHelpers.getLanguageStringValue("online_repayment_success_btn")
            }
            
            // Same navigation as the back callback.
            setOnClickListener {
                navigateWithBuilder(R.id.home_fragment, null) { builder ->
                    builder.setPopUpTo(R.id.home_fragment, true)
                }
            }
        }

        // The HTML result is set on titleView. The spinner covers the load, and errors get a
        // "Error loading confirmation text: " prefix.
        viewModel.confirmationText.observe(
            viewLifecycleOwner,
            onChanged = { html: String ->
                binding?.apply {
                    titleView?.setHtmlText(html)
                }
            },
            onLoadingStarted = { requireBaseActivity().showSpinner() },
            onLoadingFinished = requireBaseActivity()::hideSpinner,
            onError = {
                y_2.l(this, IntHashMixer.reportAndAppend(requireBaseActivity(), it, null, "Error loading confirmation text: ", it))
            }
        )

        // Loads the confirmation text in the view model's scope
        viewModel.apply {
            // Inside apply, this is the view model, so both y_2.g and the coroutine receive the
            // view model, not the fragment.
            confirmationText.loadInScopeWithUser(y_2.g(this)) { info, _ -> loadConfirmationText(info) }
        }
    }
}
