/*
 * Shows an onboarding screen whose continue and skip buttons start profile calls on an
 * activity-scoped TwoFaViewModel, then routes the user by the returned TwoFaAction: to
 * reimbursement method selection, into the two-factor graph, or to a cannot-proceed screen that
 * either closes itself or forces logout. Failed calls are routed the same way: a 401 or a locked
 * account forces logout, and any other error is shown by the activity. Alongside this, the
 * fragment loads the public IP address through IpifyViewModel and stores it on the injected
 * AccountService. A fragment result carrying restartMfaFlow sends the user back into the
 * two-factor graph.
 */
package com.zenrador.fismobile.fragment.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.y_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import errors.isAccountLocked
import app.register.ui.UnableToRegisterFragment2.BackButtonAction
import com.zenrador.fismobile.repository.model.user.TwoFaAction
import com.igoe.fismobile.R
import databinding.FragmentOnboardingReimbursementSelectorBinding
import androidx.core.os.bundleOf as bundle
import app.util2.onFragmentResult
import app.viewmodel.user.IpifyViewModel
import app.login.AccountService
import onboarding.OnBoardingViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.profile.TwoFaViewModel
import app.util2.requireBaseActivity as baseActivity
import app.util2.navigate
import app.util2.requireOnboardingActivity
import app.util2.setVisible

class OnboardingReimbursementFragment : Fragment() {

    /**
     * These view models come from the activity's store, so their state and pending events are
     * shared with other fragments of that activity and outlive this fragment's view.
     */
    @JvmField
    val viewModel: Lazy<OnBoardingViewModel> = lazy { (activity as ViewModelStoreOwner).getViewModel(OnBoardingViewModel::class) }
    val profileViewModel by lazy { (activity as ViewModelStoreOwner).getViewModel(TwoFaViewModel::class) }
    private val mfaViewModel by lazy { (activity as ViewModelStoreOwner).getViewModel(IpifyViewModel::class) }
    val reimbursementViewModel by inject<AccountService>()

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment keeps no reference to a
     * destroyed view; it is only non-null between those two calls.
     */
    private var binding: FragmentOnboardingReimbursementSelectorBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onFragmentResult { _, bundle ->
            val restartMfaFlow = bundle.getBoolean("restartMfaFlow", false)
            // launchWhenStarted holds the navigation until the fragment is at least started, since
            // the result can arrive while it is not.
            lifecycleScope.launchWhenStarted {
                if (restartMfaFlow) {
                    navigate(R.id.two_fa_graph_action)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentOnboardingReimbursementSelectorBinding.inflate(inflater, container, false)
        binding?.executePendingBindings()
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.continueButton?.setOnClickListener { profileViewModel.request2faUpdate(R.id.edit_profile_reimbursement_graph) }
        binding?.skipButton?.let {
            it.setVisible(true)
            it.setOnClickListener { viewModel.value.completeStep(requireOnboardingActivity()) }
        }

        // The arguments run in order as the success handler, the loading-start and loading-end
        // callbacks, and the trailing error handler; the continue button's request reports here.
        profileViewModel.actionEvent.observe(
            viewLifecycleOwner,
            {
                when (it) {
                    TwoFaAction.BLOCK -> {
                        navigate(
                            R.id.cannot_proceed_action,
                            bundle(
                                Pair("MESSAGE_KEY", getString(R.string.user_account_is_locked_out)),
                                Pair("BACK_BUTTON_ACTION", BackButtonAction.FORCE_LOGOUT)
                            )
                        )
                    }
                    TwoFaAction.NONE -> {
                        navigate(R.id.select_reimb_method)
                    }
                    TwoFaAction.RESTRICT -> {
                        navigate(
                            R.id.cannot_proceed_action,
                            bundle(
                                Pair("BACK_BUTTON_ACTION", BackButtonAction.CLOSE_FRAGMENT)
                            )
                        )
                    }
                    else -> {
                        // Any action other than BLOCK, NONE and RESTRICT leads into the two-factor
                        // graph.
                        navigate(R.id.two_fa_graph_action)
                    }
                }
            },
            baseActivity(this)::showSpinner,
            baseActivity(this)::hideSpinner
        ) {
            y_2.l(this, "Error while updating user profile: $it")
            // The 401 check comes first, so a 401 that also reports a locked account forces logout
            // without the locked-out message.
            if (it?.errorResponse?.code == 401) {
                // Unauthorized: the user has to log in again
                navigate(
                    R.id.cannot_proceed_action,
                    bundle(
                        Pair("BACK_BUTTON_ACTION", BackButtonAction.FORCE_LOGOUT)
                    )
                )
            } else if (it == null || !it.isAccountLocked()) {
                // Reached for a null error or one that is not a locked account.
                baseActivity(this).showApiError(it)
            } else {
                navigate(
                    R.id.cannot_proceed_action,
                    bundle(
                        Pair("MESSAGE_KEY", getString(R.string.user_account_is_locked_out)),
                        Pair("BACK_BUTTON_ACTION", BackButtonAction.FORCE_LOGOUT)
                    )
                )
            }
        }

        // Runs on every view creation, and the result is observed just below.
        mfaViewModel.loadIpify()

        mfaViewModel.ipAddress.observe(
            viewLifecycleOwner,
            {
                // Writing the address to AccountService lets code outside this fragment read it
                // through cachedIpAddress.
                reimbursementViewModel.cachedIpAddress = it ?: ""
            },
            { baseActivity(this).showSpinner() },
            { baseActivity(this).hideSpinner() }
        ) {
            baseActivity(this).showApiError(it)
        }
    }

    companion object {
        const val REQUEST_CODE: Int = 0
    }
}
