/*
 * The online repayment start screen. Its pay button (FragmentClickListener 6) starts a payment of
 * the whole balance due on the pay screen. The repayment view model is shared with the hosting
 * activity, as on the pay screens; this screen loads the balance due into it from the server's
 * balance alert and shows it.
 */
package com.zenrador.fismobile.fragment.norvelio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.biometric.y_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.coroutines.CurrencyFormats
import app.ui.click.FragmentClickListener
import app.util2.requireBaseActivity
import com.igoe.fismobile.R
import kotlinx.coroutines.sync.e_2
import norvelio.NorveLioViewModel
import norvelio.loadBalanceAlert

class NorveLioFragment : Fragment() {

    // View model shared with the hosting activity
    val viewModel: NorveLioViewModel by lazy {
        e_2.l(this, NorveLioViewModel::class, { activity as ViewModelStoreOwner }, null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_online_repayment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.repayment_pay_button).setOnClickListener(FragmentClickListener(this, 6))
        viewModel.balanceAlert.observe(
            viewLifecycleOwner,
            onChanged = {
                this.view?.findViewById<TextView>(R.id.repayment_balance_text)?.text =
                    CurrencyFormats.currency.format(viewModel.balanceDue)
            },
            onLoadingStarted = requireBaseActivity()::showSpinner,
            onLoadingFinished = requireBaseActivity()::hideSpinner,
            onError = { requireBaseActivity().showApiError(it, null) }
        )
        viewModel.balanceAlert.loadInScopeWithUser(y_2.g(viewModel)) { info, _ -> requireNotNull(viewModel.loadBalanceAlert(info)) }
    }
}
