/*
 * Shows one account's contributions, summary, per-pay-period details and bank-account actions.
 * onAttach reads the Account from the arguments and stores it in an activity-scoped
 * ResourceViewModel. onViewCreated then observes that model's contributions, sending start and
 * finish callbacks to the shared LoaderViewModel and errors to the activity's API error handler.
 * It then starts the load and binds the remaining views straight from the account. The binding
 * exists only between onCreateView and onDestroyView, so every view access goes through a
 * null-safe call.
 */
package accounts

import app.account.activeExternalBankAccounts
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.clicklistener.ClickHandler
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.repository.model.account.Account
import app.contribution.viewmodel.LoadContributionsCoroutine
import app.contribution.viewmodel.ResourceViewModel
import databinding.FragmentAccountContributionsBinding
import errors.reportAndAppend as handleApiException
import app.util2.requireBaseActivity
import scroll.DispatchingScrollListener as NestedScrollHandler
import app.viewmodel.account.LoaderViewModel
import com.zenrador.fismobile.view.contribution.ContributionSummaryView

class ContributionGraphFragment : Fragment() {
	private val sharedViewModel: LoaderViewModel by lazy {
		// Scoped to the activity's store, so the loading state outlives this fragment's view and
		// is not tied to this fragment instance.
		kotlinx.coroutines.sync.e_2.l(this, LoaderViewModel::class, { activity as ViewModelStoreOwner }, null)
	}

	// Activity-scoped view model, created with the fragment's account as parameter
	val accountViewModel: ResourceViewModel by lazy {
		// The parameter lambda reads the lateinit account, so the first access must come after
		// onAttach assigns it, or it throws.
		kotlinx.coroutines.sync.e_2.l(
			this,
			ResourceViewModel::class,
			{ activity as ViewModelStoreOwner },
			{ kotlinx.coroutines.sync.e_2.o(account) }
		)
	}

	internal lateinit var account: Account
	private var binding: FragmentAccountContributionsBinding? = null
	var hasLoaded: Boolean = false


	override fun onAttach(context: Context) {
		super.onAttach(context)
		// The !! throws if the argument is missing; this assignment must precede the next line,
		// whose first access builds the view model from account.
		account = requireArguments().getParcelable("ACCOUNT_KEY")!!
		accountViewModel.accountState.set(account)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		return FragmentAccountContributionsBinding.inflate(inflater, container, false).also {
			binding = it
		}.root
	}

	override fun onDestroyView() {
		binding = null
		super.onDestroyView()
	}

	override fun onDetach() {
		super.onDetach()
		binding?.scrollView?.viewTreeObserver?.removeOnScrollChangedListener(ScrollChangeListener())
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// The observer takes four callbacks: data, load start, load finish and ApiException; a
		// null or empty list hides the pending section and binds an empty list.
		accountViewModel.contributions.observe(
			this.viewLifecycleOwner,
			{
				binding?.includedContributions?.pendingContributions?.visibility =
						if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
				binding?.includedContributions?.pendingContributions?.contributions =
						it ?: emptyList()
			},
			sharedViewModel::startLoading,
			sharedViewModel::finishLoading,
			{ exception: ApiException ->
				androidx.biometric.y_2.l(
					this,
					requireBaseActivity().handleApiException(exception, null, "Error during loading contribution: ", exception)
				)
			})

		accountViewModel.apply {
			// The load starts only when accountState holds an account; with no account, nothing is
			// fetched and the observer gets no data.
			accountState.get()?.also {
				contributions.loadInScopeWithUser(androidx.biometric.y_2.g(this)) { user, _ -> LoadContributionsCoroutine(this, it).invoke(user) }
			}
		}

		(binding?.summarySection as? ContributionSummaryView)?.setAccount(account)
		// Passes the stored value or null; a missing value reaches the view as null.
		binding?.includedContributions?.contributionsByYearCurrent?.setContributionByYear(
				if (accountViewModel.contributionsCurrent.get() != null)
					accountViewModel.contributionsCurrent.get()!!
				else
					null
		)
		binding?.includedContributions?.contributionsByYearPrevious?.setContributionByYear(
				if (accountViewModel.contributionsPrevious.get() != null)
					accountViewModel.contributionsPrevious.get()!!
				else
					null
		)
		// Shown when either per-pay-period amount is positive; for example, an employee amount of
		// 0.0 and an employer amount of 25.0 give VISIBLE, while both at 0.0 give GONE.
		binding?.includedContributions?.contributionDetails?.visibility =
				if (account.employeePerPayPeriodAmt > 0.0 || account.employerPerPayPeriodAmt > 0.0)
					View.VISIBLE
				else
					View.GONE
		binding?.includedContributions?.perPayCheckView?.setAccount(account)

		val externalBankAccounts = account.activeExternalBankAccounts
		val hasBankAccounts = !externalBankAccounts.isEmpty()

		// Exactly one of two states is visible: the accounts button, or the link prompt together
		// with its button.
		binding?.bankAccountsButton?.visibility = if (hasBankAccounts) View.VISIBLE else View.GONE
		binding?.bankLinkPrompt?.visibility = if (hasBankAccounts) View.GONE else View.VISIBLE
		binding?.bankLinkButton?.visibility = if (hasBankAccounts) View.GONE else View.VISIBLE

		// Only the visible button gets a click listener.
		if (hasBankAccounts) {
			binding?.bankAccountsButton?.setOnClickListener(ClickHandler(5, this))
		} else {
			binding?.bankLinkButton?.setOnClickListener(ActionClickListener(this, 2))
		}

		binding?.scrollView?.setOnScrollChangeListener(NestedScrollHandler(11, this))
	}

	companion object {
		const val DEFAULT_FLAG = 0
	}


}
