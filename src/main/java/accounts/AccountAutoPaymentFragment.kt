/*
 * Shows the auto payment settings as a child of AccountPreferencesFragment, with close and save
 * buttons and a radio group. It reads and writes the parent's AccountPreferencesViewModel, so it
 * only works when attached under that fragment. In onViewCreated it first observes dialogEvents,
 * which removes this fragment from the parent. It also observes accountUpdates, which stores the
 * fetched account and preselects a radio option. It then starts loading the account with
 * loadAccountSuspend. Both observers show and hide the activity spinner while loading and report
 * errors through showApiError.
 */
package accounts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.y_2
import app.binding.FragmentAccountPreferencesAutoPaymentBinding
import app.viewmodel.user.EventFlow as MutableSingleArgEvent
import app.util2.requireBaseActivity
import app.clicklistener.ClickHandler as FragmentClickListener
import androidx.fragment.app.Fragment as BaseFragment
import app.util2.hasOptionCode
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.AccountDetailsMccFlags

class AccountAutoPaymentFragment : BaseFragment() {

    /**
     * This throws if there is no parent fragment or if the parent is of another type.
     */
    fun getParentViewModel(): AccountPreferencesViewModel =
            (parentFragment as AccountPreferencesFragment).viewModel

    var mBinding: FragmentAccountPreferencesAutoPaymentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: FragmentAccountPreferencesAutoPaymentBinding =
                FragmentAccountPreferencesAutoPaymentBinding.inflate(inflater, container, false)
                        .also { mBinding = it }
        return binding?.root
    }

    override fun onDestroyView() {
        mBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding?.closeButton?.setOnClickListener(ActionClickListener(this, 0))

        val dialogEvents: MutableSingleArgEvent<Unit> = getParentViewModel().dialogEvents
        // When a dialog event arrives, this fragment asks the parent to remove it.
        dialogEvents.observe(viewLifecycleOwner, {
            (parentFragment as AccountPreferencesFragment).removeChildFragment(this@AccountAutoPaymentFragment)
        }, this.requireBaseActivity()::showSpinner, this.requireBaseActivity()::hideSpinner) { exception ->
            this.requireBaseActivity().showApiError(exception, null)
        }

        mBinding?.saveButton?.setOnClickListener(FragmentClickListener(3, this))

        val accountUpdates: MutableSingleArgEvent<Account?> = getParentViewModel().accountUpdates
        // A non-null result replaces the shared account, so the preselection below reads fresh
        // data. A null result keeps the previous account.
        accountUpdates.observe(viewLifecycleOwner, { account ->
            account?.let {
                getParentViewModel().account = it
            }
            mBinding?.let { binding ->
                binding.radioGroup.setOnCheckedChangeListener(RadioButtonStyler())

                // Preselect the option matching the account's claims crossover flag
                if (getParentViewModel().account.mccFlags.hasOptionCode(AccountDetailsMccFlags.MccFlagsClaimsCrossover.code)) {
                    mBinding?.autoPaymentAtively?.isChecked = true
                } else {
                    mBinding?.autoPaymentBalance?.isChecked = true
                }
            }
        }, this.requireBaseActivity()::showSpinner, this.requireBaseActivity()::hideSpinner) { exception ->
            this.requireBaseActivity().showApiError(exception, null)
        }

        val viewModel: AccountPreferencesViewModel = getParentViewModel()
        // This snapshot is taken before loading. Its flexKey is what the loaded accounts are
        // matched against.
        val account: Account = getParentViewModel().account
        val scope = y_2.g(viewModel)
        // The block receives the user info and returns the matching account or null. The observer
        // above then handles that result.
        viewModel.accountUpdates.loadInScopeWithUser(scope) { userInfo, _ ->
            loadAccountSuspend(viewModel, account, userInfo)
        }
    }
}
