/*
 * Shows the amount about to be repaid, sends the repayment when the pay button is tapped, and
 * moves to the success screen once the submission succeeds. It also loads the authorisation text
 * for the entered amount and renders it in a web view. All data comes from the form on a view
 * model shared with the activity, so values entered on earlier screens are read here without
 * arguments. Both observers are attached before the text load is started.
 */
package com.zenrador.fismobile.fragment.norvelio

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.biometric.y_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.navArgs
import app.binding.PayPreviewBinding
import app.coroutines.CurrencyFormats
import app.util3.IntHashMixer
import app.util2.ViewUtils
import app.util2.navigateUnlessCurrent
import app.util2.requireBaseActivity
import com.igoe.fismobile.R
import kotlinx.coroutines.sync.e_2
import navargs.PayPreviewFragmentArgs
import norvelio.loadAuthText
import norvelio.NorveLioViewModel

class NorveLioPayPreviewFragment : Fragment() {
    companion object {
        const val FLAGS = 0
    }

    // View model shared with the hosting activity
    val viewModel: NorveLioViewModel by lazy {
        e_2.l(this, NorveLioViewModel::class, { activity as ViewModelStoreOwner }, null)
    }
    private val args : PayPreviewFragmentArgs by navArgs()

    /**
     * Set in onCreateView and cleared in onDestroyView, so the callbacks use safe calls and do
     * nothing once the view is gone.
     */
    private var binding: PayPreviewBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PayPreviewBinding.inflate(inflater, container, false)
        // Non-null here because it was assigned just above.
        return binding!!.root
    }

    override fun onDestroyView() {
        // Drops the view references while the fragment itself may stay on the back stack.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Shows the form's payAmount, while the authorisation text below is loaded for the form's
        // repaymentAmount.
        binding?.amountView?.text = CurrencyFormats.currency.format(viewModel.payAmount.computeAmount())
        binding?.payButton?.setOnClickListener {
            viewModel.submitRepayment()
        }

        // Spinner shows while the submission runs and hides when it finishes. Errors are turned
        // into a message with an "Error submit repayment: " prefix and passed to y_2.l.
        viewModel.refreshTrigger.observe(
            viewLifecycleOwner,
            onChanged = {
                val succesBundle = Bundle().apply {
                    // Passes this screen's balanceDuePaymentStatus argument on to the success
                    // destination under the same key.
                    putBoolean("balanceDuePaymentStatus", args.balanceDuePaymentStatus)
                }
                navigateUnlessCurrent(R.id.online_repayment_pay_success_fragment, succesBundle)
            },
            onLoadingStarted = requireBaseActivity()::showSpinner,
            onLoadingFinished = requireBaseActivity()::hideSpinner,
            onError = {
                y_2.l(this, IntHashMixer.reportAndAppend(requireBaseActivity(), it, null, "Error submit repayment: ", it))
            }
        )

        // This observer has no onDone, so the spinner is hidden by hand in both onSuccess and
        // onError. Failures are only logged, and the web view stays empty.
        viewModel.avoidOverpaymentText.observe(
            viewLifecycleOwner,
            onChanged = { authText: String ->
                ViewUtils.loadHtmlContent(binding?.webView as? WebView, authText)
                requireBaseActivity().hideSpinner()
            },
            onLoadingStarted = { requireBaseActivity().showSpinner() },
            onError = {
                requireBaseActivity().hideSpinner()
                Log.e(
                    NorveLioPayPreviewFragment::class.java.canonicalName,
                    "Error getting auth text: $it"
                )
            }
        )

        // Loads the authorisation text for the entered amount in the view model's scope
        val amount = viewModel.payAmount.computeAmount()
        viewModel.avoidOverpaymentText.loadInScopeWithUser(y_2.g(viewModel)) { info, _ -> viewModel.loadAuthText(info, amount) }
    }
}
