/*
 * Shows the signed-in user's profile for editing and sends changes through view models shared
 * across the activity. onCreate fills the edit view model from the shared profile user and
 * registers a result listener that reruns the two-factor check when asked. onViewCreated then
 * attaches spinner adapters, masking and validators to the fields before registering observers and
 * click handlers. The observers turn profile loads, save results, two-factor outcomes and the
 * fetched IP address into navigation, spinners, dialogs and error messages. The binding exists
 * only between onCreateView and onDestroyView, so every view access goes through a null-safe call.
 */
package com.zenrador.fismobile.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.y_2
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.adapter.StateSpinnerAdapter
import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsTracker
import app.binding.EditProfileBinding
import app.coroutines.CardRequestType
import app.clicklistener.BaseFragment
import app.login.AccountService
import app.profile.ProfileEditViewModel
import app.ui.click.FragmentClickListener
import app.profile.ProfileError as ProfileFieldError
import app.profile.ProfileViewModel
import app.profile.TwoFaViewModel
import app.register.ui.UnableToRegisterFragment2 as CannotProceedFragment
import app.result.setMfaResultListener
import app.user.isEligibleForDirectDeposit
import app.util.UiHelpers
import app.util2.CharMapTransformation
import app.util2.FieldValidators
import app.util2.ValidatedField
import app.util2.MaskAllButLastFourTransformation
import app.util2.mainHandler
import app.util2.navigateUnlessCurrent
import app.util2.navigateUp
import app.util2.requireBaseActivity
import app.util2.requireMainActivity
import app.util2.setVisibleOrGone
import app.viewmodel.user.IpifyViewModel
import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod
import com.zenrador.fismobile.repository.model.user.TwoFaAction
import com.igoe.fismobile.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class EditProfileFragment: Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not keep the view
     * hierarchy after its view is gone.
     */
    @JvmField var binding: EditProfileBinding? = null
    /**
     * The sharedViewModel delegates are scoped to the hosting activity, so the profile user, edit
     * state and two-factor state are shared with other fragments in the same activity.
     */
    val userViewModel by sharedViewModel<ProfileViewModel>()
    private val profileViewModel by sharedViewModel<ProfileEditViewModel>()
    fun getViewModel() = profileViewModel
    val paymentViewModel by sharedViewModel<TwoFaViewModel>()
    private val accountViewModel by sharedViewModel<IpifyViewModel>()
    /**
     * Receives the IP address fetched through accountViewModel.
     */
    private val preferences: AccountService by inject()
    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val user = userViewModel.profileUser
        val stateArray = resources.getStringArray(R.array.states)
        // Runs in onCreate, before onCreateView binds the layout, so the edit view model already
        // holds the user's values when the binding first reads them.
        profileViewModel.populate(user, stateArray)

        setMfaResultListener { _, bundle ->
            val isRestartFlow = bundle.getBoolean("restartMfaFlow", false)
            // The check's outcome drives navigation through the actionEvent observer, so it is
            // deferred until the fragment is at least started.
            lifecycleScope.launchWhenStarted {
                if (isRestartFlow) {
                    paymentViewModel.request2faUpdate(R.id.edit_profile_reimbursement_graph)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return EditProfileBinding.inflate(inflater, container, false).also {
            binding = it
        }.apply {
            viewModel = profileViewModel
            // Pushes the view model's values into the views at once, before onViewCreated attaches
            // validators and focus listeners to them.
            executePendingBindings()
        }.root
    }

    override fun onDestroyView() {
        // Cleared before super so nothing reaches the destroyed views through the binding.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each spinner gets its own adapter instance.
        binding?.stateSpinner?.adapter = StateSpinnerAdapter(requireMainActivity())
        binding?.shippingStateSpinner?.adapter = StateSpinnerAdapter(requireMainActivity())

        val validators = profileViewModel.profileFields
        ValidatedField.bindWithForm(validators.emailField, binding?.email, profileViewModel.profileFields)

        listOfNotNull(binding?.email).forEach { editText ->
            editText.hint = null
            editText.transformationMethod = CharMapTransformation.INSTANCE
            // When emailUpdatesEnabled is false, the email field cannot take focus, so
            // CharMapTransformation stays applied and the text is not editable by touch.
            editText.isFocusableInTouchMode = profileViewModel.emailUpdatesEnabled
            editText.isFocusable = profileViewModel.emailUpdatesEnabled
            editText.setOnFocusChangeListener { _, hasFocus ->
                editText.transformationMethod = if (hasFocus) null else CharMapTransformation.INSTANCE
            }
        }
        arrayOf(
            binding?.phone, binding?.mobilePhone
        ).filterNotNull().forEach { editText ->
            editText.hint = null
            // The transformation is dropped while the field has focus, so the user edits the raw
            // number, and is restored when focus leaves.
            editText.transformationMethod = MaskAllButLastFourTransformation.INSTANCE
            editText.setOnFocusChangeListener { _, hasFocus ->
                editText.transformationMethod = if (hasFocus) null else MaskAllButLastFourTransformation.INSTANCE
            }
        }
        ValidatedField.bindWithForm(validators.phoneField, binding?.phone, profileViewModel.profileFields)
        ValidatedField.bindWithForm(validators.mobileNumberField, binding?.mobilePhone, profileViewModel.profileFields)

        // Address, city and zip fields use bind, unlike email and phone fields, which use
        // bindWithForm and receive the whole profileFields.
        ValidatedField.bind(validators.addressLine1Field, binding?.addressLine1)
        ValidatedField.bind(validators.addressLine2Field, binding?.addressLine2)
        ValidatedField.bind(validators.cityField, binding?.city)
        ValidatedField.bind(validators.zipField, binding?.zip)
        ValidatedField.bind(validators.shippingAddressLine1Field, binding?.shippingAddressLine1)
        ValidatedField.bind(validators.shippingAddressLine2Field, binding?.shippingAddressLine2)
        ValidatedField.bind(validators.shippingCityField, binding?.shippingCity)
        ValidatedField.bind(validators.shippingZipField, binding?.shippingZip)

        // Errors raised while the fields were being filled in are dropped once binding is done
        mainHandler.post {
            // The posted task runs after the current main-thread work; the binding check skips
            // clearing if the view was destroyed first.
            binding?.let { validators.clearErrors() }
        }

        // setOnClickListeners ends by calling loadEmployee, so the observers are registered before
        // that load starts.
        setupObservers()
        setOnClickListeners()
    }

    private fun setupObservers() {
        profileViewModel.errors.observe(viewLifecycleOwner) { focusInvalidField(it?.firstOrNull()) }
        // Each observe call takes a success handler, spinner start and stop callbacks, and a
        // trailing error handler.
        with(userViewModel.profileState) {
            observe(
                viewLifecycleOwner,
                {
                    // Re-runs populate with whatever profileUser holds now, each time profileState
                    // delivers a value.
                    profileViewModel.populate(
                        userViewModel.profileUser,
                        resources.getStringArray(R.array.states)
                    )
                    // A null state or a null method falls back to UNSPECIFIED; the bank digits are
                    // passed through even when null.
                    profileViewModel.setReimbursementMethod(it?.reimbursementMethod
                        ?: ReimbursementMethod.UNSPECIFIED)
                    profileViewModel.setBankAccountNumber(it?.bankAccountNumberLastDigits)
                    profileViewModel.setBankRoutingNumber(it?.bankRoutingNumberLastDigits)
                },
                requireBaseActivity()::showSpinner,
                requireBaseActivity()::hideSpinner
            ) {
                requireBaseActivity().showApiError(it)
            }
        }
        with(profileViewModel.userProfile) {
            observe(
                viewLifecycleOwner,
                {
                    AnalyticsTracker.logEvent(requireBaseActivity().permissionViewModel, AnalyticsEvents.PROFILE_UPDATED)
                    binding?.executePendingBindings()
                    // Read before setProfileUser below replaces the stored user, so this is the
                    // old number.
                    val phoneNum = userViewModel.profileUser?.mobileNumber
                    // Keeps digits only, so an entry such as "(555) 123-4567" compares as
                    // "5551234567"; an empty field gives null, which differs from any stored
                    // number.
                    val newPhoneNum = profileViewModel.profileFields.mobileNumberField.value.get()?.filter { it.isDigit() }

                    if (phoneNum != newPhoneNum) {
                        BaseFragment.showMessageDialog(
                            this@EditProfileFragment,
                            UiHelpers.getLanguageStringValue("personal_info_mob_number_update"),
                            UiHelpers.getLanguageStringValue("personal_info_mob_number_header_update"),
                            null
                        )
                    }
                    it?.let { user ->
                        userViewModel.setProfileUser(user)
                    }
                    // Leaves the screen right after a successful save, whether or not the
                    // mobile-number dialog was shown.
                    navigateUp()
                },
                requireBaseActivity()::showSpinner,
                requireBaseActivity()::hideSpinner) {
                requireMainActivity().showApiError(it)
                // Also passes a message containing the error to y_2.l.
                y_2.l(this@EditProfileFragment,
                    "Error while loading user: $it")
            }
        }

        with(paymentViewModel.actionEvent) {
            observe(
                viewLifecycleOwner,
                { when (it) {
                    // NONE goes straight to reimbursement method selection, BLOCK to the
                    // cannot-proceed screen with a lockout message and forced logout, RESTRICT to
                    // the same screen with no message that just closes, and any other action to
                    // the two-factor flow.
                    TwoFaAction.NONE -> navigateUnlessCurrent(R.id.select_reimb_method)
                    TwoFaAction.BLOCK -> navigateUnlessCurrent(
                        resourceId = R.id.cannot_proceed_action,
                        bundle = bundleOf(
                            "MESSAGE_KEY"
                                    to UiHelpers.getLanguageStringValue("user_account_is_locked_out"),
                            "BACK_BUTTON_ACTION"
                                    to CannotProceedFragment.BackButtonAction.FORCE_LOGOUT
                        ),)
                    TwoFaAction.RESTRICT -> navigateUnlessCurrent(
                        resourceId = R.id.cannot_proceed_action,
                        bundle = bundleOf(
                            "BACK_BUTTON_ACTION"
                                    to CannotProceedFragment.BackButtonAction.CLOSE_FRAGMENT
                        ),)
                    else -> navigateUnlessCurrent(R.id.two_fa_graph_action)
                }},
                requireBaseActivity()::showSpinner,
                requireBaseActivity()::hideSpinner
            ) {
                y_2.l(this@EditProfileFragment,
                    "Error while updating user profile: $it")
                // A 401 forces logout without a message; other errors are checked for an account
                // lockout before falling back to the generic API error.
                if (it?.errorResponse?.code == 401) {
                    navigateUnlessCurrent(
                        resourceId = R.id.cannot_proceed_action,
                        bundle = bundleOf(
                            "BACK_BUTTON_ACTION"
                                    to CannotProceedFragment.BackButtonAction.FORCE_LOGOUT
                        ),)
                } else {
                    // A null error skips the lockout check and goes to showApiError.
                    if (it != null && UiHelpers.isAccountLockedOut(it)) {
                        navigateUnlessCurrent(
                            resourceId = R.id.cannot_proceed_action,
                            bundle = bundleOf(
                                "MESSAGE_KEY"
                                        to UiHelpers.getLanguageStringValue("user_account_is_locked_out"),
                                "BACK_BUTTON_ACTION"
                                        to CannotProceedFragment.BackButtonAction.FORCE_LOGOUT
                            ),)
                    } else {
                        requireBaseActivity().showApiError(it)
                    }
                }
            }
        }

        with(accountViewModel) {
            // Starts the IP lookup before observing; the result is stored in preferences, with
            // null stored as an empty string.
            loadIpify()
            with(ipAddress) {
                observe(
                    viewLifecycleOwner,
                    {
                        preferences.ipAddress = it ?: ""
                    },
                    { requireBaseActivity().showSpinner() },
                    requireBaseActivity()::hideSpinner
                ) {
                    requireBaseActivity().showApiError(it)
                }
            }
        }
    }

    // Moves focus to the field that failed validation
    private fun focusInvalidField(error: ProfileFieldError?) {
        // The when covers every ProfileFieldError value plus null, and null moves focus nowhere.
        val field: View? = when (error) {
            ProfileFieldError.PHONE_ERROR -> binding?.phone
            ProfileFieldError.MOB_PHONE_ERROR -> binding?.mobilePhone
            ProfileFieldError.EMAIL_ERROR -> binding?.email
            ProfileFieldError.ADDRESS_ERROR -> binding?.addressLine1
            ProfileFieldError.CITY_ERROR -> binding?.city
            ProfileFieldError.STATE_ERROR -> binding?.stateSpinner
            ProfileFieldError.ZIP_ERROR -> binding?.zip
            ProfileFieldError.SHIPPING_ADDRESS_ERROR -> binding?.shippingAddressLine1
            ProfileFieldError.SHIPPING_CITY_ERROR -> binding?.shippingCity
            ProfileFieldError.SHIPPING_STATE_ERROR -> binding?.shippingStateSpinner
            ProfileFieldError.SHIPPING_ZIP_ERROR -> binding?.shippingZip
            null -> null
        }
        field?.requestFocus()
    }

    private fun setOnClickListeners() {
        // These local functions read view-model state at the moment they are called, not when they
        // are declared.
        fun passedDirectDepositDemographicCriteria(): Boolean {
            val user = userViewModel.profileUser
            // Editing requires both user eligibility and the UpdateDirectDepositInfo participant
            // flag.
            return user.isEligibleForDirectDeposit() && userViewModel.participant.isEnabled(
                CardRequestType.UpdateDirectDepositInfo
            )
        }

        fun passedDirectDepositFormCriteria(): Boolean {
            return userViewModel.participant.isEnabled(
                CardRequestType.ViewDirectDepositInfo
            )
        }

        // The save button is shown when either demographic edits or email updates are enabled.
        fun passedDemoCriteria(): Boolean {
            return (profileViewModel.demoInfoEnabled
                    || profileViewModel.emailUpdatesEnabled
                    )
        }
        binding?.saveButton?.setOnClickListener {
            // The outcome arrives through the userProfile observer on success and the errors
            // observer on validation failure.
            FragmentClickListener(this, 18).onClick(it)
        }

        // Computed once per view, so later changes to eligibility or flags do not update the arrow
        // or clickability.
        val showEditDirectDeposit = passedDirectDepositDemographicCriteria()
        binding?.directDepositContainer?.setOnClickListener {
            // Routing is decided by the actionEvent observer once the check completes.
            paymentViewModel.request2faUpdate(R.id.edit_profile_reimbursement_graph)
        }
        binding?.directDepositContainer?.setArrowVisible(showEditDirectDeposit)
        // The whole direct deposit section depends only on the ViewDirectDepositInfo flag.
        binding?.directDepositLayout?.setVisibility(if (passedDirectDepositFormCriteria()) View.VISIBLE else View.GONE)
        if (!passedDemoCriteria()) {
            binding?.saveButton?.setVisibility(View.GONE)
        } else {
            binding?.saveButton?.setVisibility(View.VISIBLE)
        }
        if (showEditDirectDeposit) {
            binding?.directDepositContainer?.setClickable(true)
        } else {
            // When editing is not allowed, the details are shown read-only, only for a
            // direct-deposit user who may view them, with masked account and routing numbers.
            binding?.directDepositContainer?.setClickable(false)
            binding?.directDepositDetails?.setVisibleOrGone(
                userViewModel.profileUser.reimbursementMethod == ReimbursementMethod.DIRECT_DEPOSIT
                        && passedDirectDepositFormCriteria()
            )
            binding?.bankAccountRow?.setValue(FieldValidators.maskAccountNumber(userViewModel.profileUser.bankAccountNumberLastDigits))
            binding?.routingNumberRow?.setValue(FieldValidators.maskRoutingNumber(userViewModel.profileUser.bankRoutingNumberLastDigits))
        }
        // Called last, after all listeners and visibility are set.
        userViewModel.loadEmployee()
    }
}
