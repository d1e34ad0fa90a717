/*
 * Single sign-on into an account's Devenir investment account. The button (ActionClickListener
 * kind 3) asks for the SSO URL of the account from the arguments, unless the user is an
 * impersonator; the URL, once loaded, opens in ActivityWebView, as on the investments page.
 */
package accounts

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.devenir.viewmodel.DevenirSSOViewModel
import app.devenir.viewmodel.devenirSsoUrlContinuation
import app.util2.requireBaseActivity
import com.igoe.fismobile.R
import com.zenrador.fismobile.activity.ActivityWebView
import com.zenrador.fismobile.repository.model.account.Account
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class DevenirSsoFragment : Fragment() {

    private val ssoViewModel: DevenirSSOViewModel by sharedViewModel()

    fun viewModel(): DevenirSSOViewModel = ssoViewModel

    fun account(): Account = requireArguments().getParcelable("ACCOUNT_KEY")!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_devenir_sso, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.devenir_sso_btn).setOnClickListener(ActionClickListener(this, 3))
        ssoViewModel.amountInput.observe(viewLifecycleOwner, { url ->
            if (!url.isNullOrEmpty()) {
                startActivity(Intent(context, ActivityWebView::class.java).putExtra("URL", url))
            }
        }, onLoadingStarted = requireBaseActivity()::showSpinner,
            onLoadingFinished = requireBaseActivity()::hideSpinner,
            onError = { requireBaseActivity().showApiError(it) })
    }
}

/** Loads the Devenir SSO URL of the account into amountInput, which the SSO screen observes. */
fun DevenirSSOViewModel.loadSsoUrl(account: Account) {
    amountInput.loadInScopeWithUser(viewModelScope) { user, _ -> devenirSsoUrlContinuation(user, account) }
}
