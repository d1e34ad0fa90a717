/*
 * The high-yield tab of an account's menu (AccountPagerAdapter passes ACCOUNT_KEY and
 * HIGH_YIELD_STATUS): it turns high-yield interest on for the account, or off when it is on,
 * through HighYieldViewModel, once the agreement box is checked. It shows the account's status;
 * the interest-rate and account notes open as dialogs, and the disclosure and agreement
 * documents as links outside the app.
 */
package com.zenrador.fismobile.fragment.highyield

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.binding.HighYieldBinding
import app.fragment.listeners.FragmentCheckedListener
import app.fragment.listeners.HighYieldClickListener
import app.fragment.listeners.HighYieldLinkListener
import app.util.UiHelpers
import app.util2.requireBaseActivity
import com.igoe.fismobile.R
import com.zenrador.fismobile.repository.model.account.Account
import highyield.HighYieldViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Reads the account and its current high-yield status from the arguments, shows the status and the
 * toggle's label, and hands the taps to listener objects that call back into this fragment.
 * Requests go through the view model's requestRunner. Each updated account it returns replaces the
 * one held here, resets enabledFlag and redraws the texts. While a request runs the activity's
 * spinner shows, and its errors go to the activity's API error display. The info entries show
 * language strings as messages, and openUrl opens links outside the app.
 */
class HighYieldFragment : Fragment() {

    companion object {
        const val INIT_MARKER = 0
    }

    @JvmField
    var binding: HighYieldBinding? = null

    val viewModel: HighYieldViewModel by viewModel()

    @JvmField
    var account: Account? = null

    // The opt-in to request: the opposite of the account's current high-yield status.
    @JvmField
    var enabledFlag: Boolean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        account = arguments?.getParcelable("ACCOUNT_KEY")
        // With no arguments the comparison is null != true, which is true, so turning high-yield
        // on is requested. A status of true gives false, and false gives true.
        enabledFlag = arguments?.getBoolean("HIGH_YIELD_STATUS", false) != true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: HighYieldBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_high_yield, container, false)
        // Kept in the field so that showStatus and the listeners can reach the views; it is
        // cleared again in onDestroyView.
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.toggleView?.setOnClickListener(HighYieldClickListener(this, 0))
        view.findViewById<View>(R.id.high_yield_rates_info).setOnClickListener(HighYieldClickListener(this, 1))
        view.findViewById<View>(R.id.high_yield_rate_disclosure).setOnClickListener(HighYieldClickListener(this, 2))
        view.findViewById<View>(R.id.high_yield_account_info).setOnClickListener(HighYieldLinkListener(this, 0))
        view.findViewById<View>(R.id.high_yield_supplement).setOnClickListener(HighYieldLinkListener(this, 1))
        view.findViewById<View>(R.id.high_yield_custodial_agreement).setOnClickListener(HighYieldLinkListener(this, 2))
        // The agreement box enables the toggle.
        view.findViewById<CheckBox>(R.id.high_yield_agree).setOnCheckedChangeListener(FragmentCheckedListener(this, 0))
        // Drawn from the arguments first, so the texts are right before any request result
        // arrives.
        showStatus()

        viewModel.requestRunner.observe(
            viewLifecycleOwner,
            onChanged = { updated ->
                if (updated != null) {
                    // A null result changes nothing; otherwise the flag is recomputed from the
                    // returned opt-in before the texts are redrawn.
                    account = updated
                    enabledFlag = !updated.highYieldOptIn
                    showStatus()
                }
            },
            onLoadingStarted = requireBaseActivity()::showSpinner,
            onLoadingFinished = requireBaseActivity()::hideSpinner,
            onError = { requireBaseActivity().showApiError(it) }
        )
    }

    // The status follows the account; the toggle offers the opposite.
    private fun showStatus() {
        // A null flag counts as on. For example, an opt-in of true gives enabledFlag false, so on
        // is true: the status reads on and the toggle offers to turn it off.
        val on = enabledFlag != true
        view?.findViewById<TextView>(R.id.high_yield_status)?.text = UiHelpers.getLanguageStringValue(if (on) "high_yield_status_on" else "high_yield_status_off")
        (binding?.toggleView as? TextView)?.text = UiHelpers.getLanguageStringValue(if (on) "high_yield_turn_off" else "high_yield_turn_on")
    }

    fun showRatesInfo() {
        requireBaseActivity().showErrorMessage(UiHelpers.getLanguageStringValue("high_yield_rates_info"))
    }

    fun showAccountInfo() {
        requireBaseActivity().showErrorMessage(UiHelpers.getLanguageStringValue("high_yield_account_info"))
    }

    fun openUrl(url: String) {
        try {
            // With no app able to handle the link, the address itself is shown in a message
            // instead.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            requireBaseActivity().showErrorMessage(url)
        }
    }

    override fun onDestroyView() {
        // Cleared before super, so later callbacks find no binding and skip their view updates
        // through the null-safe calls.
        binding = null
        super.onDestroyView()
    }
}
