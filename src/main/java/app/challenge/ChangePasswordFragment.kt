/*
 * Base screen for changing a password, where subclasses supply submit, reset, forced logout, the
 * post-change step and the binding of the form's views. onCreateView inflates the form, wires it
 * to the shared LoginViewModel and builds a back-press callback; onViewCreated then registers that
 * callback, clears stale state, hands the views to bindViews and subscribes to the result streams
 * of both view models. Each stream shows the host activity's spinner while loading and hides it on
 * completion. It turns success into a dialog carrying an action object and sorts failures into OTP
 * mismatch, account lockout, session timeout or a generic API error. The binding and callback
 * exist only between onCreateView and onDestroyView, so every later use goes through safe calls.
 */
package app.challenge

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.biometric.y_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.binding.ProfileFormBinding
import bundles.BundleBuilder
import app.clicklistener.BaseFragment
import app.profile.PasswordChangeBlock
import app.profile.TwoFaViewModel
import app.register.ui.UnableToRegisterFragment2
import app.signin.LoginViewModel
import app.util.UiHelpers
import app.util2.RequestIdGenerator
import app.util2.navigateUnlessCurrent
import app.util2.observe
import app.util2.requireBaseActivity
import app.util2.tryPopBackStack
import com.zenrador.fismobile.view.TitledLinearLayout
import com.zenrador.fismobile.view.common.VerticalLabeledContainerView
import com.igoe.fismobile.R
import kotlinx.coroutines.sync.e_2

/**
 * Fragment that provides UI to change the password.
 */
abstract class ChangePasswordFragment : Fragment() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    // Both view models are shared with the hosting activity
    val sharedViewModel: LoginViewModel by lazy {
        // Lazy, so the activity cast in the owner lambda happens on first access, which is inside
        // onCreateView while the fragment is attached.
        e_2.l(this, LoginViewModel::class, { activity as ViewModelStoreOwner }, null)
    }
    /**
     * Holds the restrict, navigate and block streams observed in onViewCreated; it is resolved
     * lazily in the same way as sharedViewModel.
     */
    val viewModel: TwoFaViewModel by lazy {
        e_2.l(this, TwoFaViewModel::class, { activity as ViewModelStoreOwner }, null)
    }
    /**
     * Built in onCreateView, registered in onViewCreated and dropped in onDestroyView, so each new
     * view gets its own callback.
     */
    private var backPressedCallback: OnBackPressedCallback? = null
    /**
     * Non-null only between onCreateView and onDestroyView; code running outside that window sees
     * null and its safe calls do nothing.
     */
    private var binding: ProfileFormBinding? = null
    @JvmField var hasBeenShown = false


    /**
     * Whether the back button is visible on the action view.
     */
    abstract val backSupported: Boolean

    /**
     * This function is triggered after the password has been changed successfully.
     *
     * It is used to customize the behavior in the concrete implementations of this abstract class
     * of this fragment based on the specific use case.
     */
    abstract fun onPasswordChanged()

    /**
     * Called when the submit button is clicked to perform the submission logic.
     */
    abstract fun onSubmit()

    /**
     * Called when the user has to be logged out, e.g. when the account is locked out.
     */
    abstract fun onForceLogout()

    /**
     * Called when the Reset button is clicked or used.
     */
    abstract fun onReset()

    /**
     * Binds the UI elements for the password change screen.
     *
     * @param titledLayout The titled layout containing the form elements.
     * @param secondContainer The container for the second input field.
     * @param firstInput The first input field for the password change screen.
     * @param thirdLabel The label for the third input field.
     * @param seventhLabel The label for the seventh input field.
     * @param fourthLabel The label for the fourth input field.
     * @param fifthLabel The label for the fifth input field.
     * @param sixthLabel The label for the sixth input field.
     * @param firstContainer The container for the first input field.
     * @param secondInput The second input field.
     * @param firstLabel The label for the first input field.
     * @param submitButton The submit button.
     * @param sharedViewModel The shared ViewModel.
     */
    abstract fun bindViews(
        titledLayout: TitledLinearLayout?,
        secondContainer: VerticalLabeledContainerView?,
        firstInput: EditText?,
        thirdLabel: TextView?,
        seventhLabel: TextView?,
        fourthLabel: TextView?,
        fifthLabel: TextView?,
        sixthLabel: TextView?,
        firstContainer: VerticalLabeledContainerView?,
        secondInput: EditText?,
        firstLabel: TextView?,
        submitButton: Button?,
        sharedViewModel: LoginViewModel
    )

    /**
     * Called to initialize the fragment's view.
     *
     * @param inflater LayoutInflater used to inflate the fragment's layout.
     * @param container ViewGroup in which the fragment's view will be placed, if any.
     * @param bundle Bundle containing saved state of the fragment, if any.
     * @return The root view of the fragment for data binding.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?
    ): View {
        // The layout's viewModel variable is set to the activity-scoped LoginViewModel, so bound
        // fields such as hasInput, verificationCode and errorMessage drive the form directly.
        binding = ProfileFormBinding.inflate(inflater, container, false).apply {
            viewModel = this@ChangePasswordFragment.sharedViewModel
        }

        // Created enabled, so while registered it takes every back press away from the default
        // handling, including presses where neither pop below succeeds.
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Branches are tried in order and the first successful pop wins: if both
                // settings_fragment and sign_in_fragment are on the stack, only settings_fragment
                // is used; if neither pops, the handler returns and the back press does nothing.
                val destinationId = when {
                    tryPopBackStack(
                        this@ChangePasswordFragment,
                        R.id.settings_fragment
                    )
                    -> R.id.settings_fragment

                    tryPopBackStack(
                        this@ChangePasswordFragment,
                        R.id.sign_in_fragment
                    )
                    -> R.id.sign_in_fragment

                    else -> return
                }
                // Reached only after one of the pops succeeded, with destinationId holding the id
                // of the screen that matched.
                y_2.a(this@ChangePasswordFragment).popBackStack(destinationId, false)
            }
        }

        // The non-null assertion holds because binding was assigned two statements earlier.
        return binding!!.root
    }

    /**
     * Called to perform final cleanup before the fragment's view is destroyed.
     *
     * This method is called when the fragment's view is being destroyed, freeing up resources such as the binding
     * and the back-pressed callback. It ensures that the binding is set to null and the back-pressed callback is
     * cleaned up to avoid memory leaks and ensure proper resource management when the fragment's view is destroyed.
     */
    override fun onDestroyView() {
        // Releasing the binding stops the destroyed view hierarchy from being held past the view's
        // lifetime, and it makes later observer callbacks no-ops for binding access.
        binding = null
        // The dispatcher already drops this callback because it was registered with
        // viewLifecycleOwner; clearing the field lets onCreateView build a fresh one next time.
        backPressedCallback = null
        super.onDestroyView()
    }

    /**
     * Called to perform initialization and setup of the fragment's view.
     *
     * This method is called when the fragment's view has been created and is ready for configuration. It sets up various
     * aspects of the fragment's UI and behavior, including data binding with a ViewModel, handling back button presses,
     * observing ViewModel events, and configuring button click listeners.
     *
     * @param view The root view of the fragment that is passed to the method.
     * @param bundle A Bundle containing the saved state of the fragment, if any.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Tying the callback to viewLifecycleOwner limits it to the current view's lifetime, so it
        // is never invoked against a destroyed view.
        backPressedCallback?.let {
            requireBaseActivity(this).onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                it
            )
        }
        // The view model outlives this fragment, so the code and error from an earlier visit are
        // cleared before the form shows them again.
        sharedViewModel.verificationCode.set(null)
        sharedViewModel.errorMessage.set(null)

        // GONE rather than INVISIBLE, so a hidden back button takes no space in the picker layout.
        binding?.pickerView?.backButton?.visibility = if (this.backSupported) View.VISIBLE else View.GONE

        // Called after the binding exists and before the observers are attached, so subclasses can
        // set labels and listeners before any result arrives.
        this.bindViews(
            titledLayout = binding?.titledLayout,
            secondContainer = binding?.secondContainer,
            firstInput = binding?.firstInput,
            thirdLabel = binding?.thirdLabel,
            seventhLabel = binding?.seventhLabel,
            fourthLabel = binding?.fourthLabel,
            fifthLabel = binding?.fifthLabel,
            sixthLabel = binding?.sixthLabel,
            firstContainer = binding?.firstContainer,
            secondInput = binding?.secondInput,
            firstLabel = binding?.firstLabel,
            submitButton = binding?.submitButton,
            // Shared view model
            sharedViewModel = sharedViewModel
        )

        // Seeds hasInput from text already in the field: an empty field gives false and "abc"
        // gives true.
        sharedViewModel.hasInput.set(binding?.firstInput?.text.isNullOrEmpty().not())
        // Mark that the first input has content as soon as text is entered
        binding?.firstInput?.addTextChangedListener(object : TextWatcher {
            /**
             * Called before text changes occur.
             *
             * @param s The character sequence before the change.
             * @param start The starting position of the change.
             * @param count The number of characters that are about to be replaced.
             * @param after The number of characters that will be inserted.
             */
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // No-op
            }

            /**
             * Called after the text has changed.
             *
             * This method is invoked after the text has changed in the associated EditText view. It updates the ViewModel's
             * `hasInput` property to indicate whether the EditText has input. `hasInput` is set to true when the new text
             * is not empty and to false when it is empty.
             *
             * @param s The character sequence representing the new text.
             */
            override fun afterTextChanged(s: Editable?) {
                // The watcher keeps hasInput in step with the field: entering text sets it to true
                // and deleting all text sets it back to false.
                s?.let {
                    this@ChangePasswordFragment.sharedViewModel.hasInput.set(
                        s.isNotEmpty()
                    )
                }
            }

            /**
             * Called when the text has changed.
             *
             * @param s The character sequence representing the new text.
             * @param start The starting position of the change.
             * @param before The number of characters replaced.
             * @param count The number of characters added.
             */
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // No-op
            }
        })

        // The in-form submit button sends the new password (LoginClickListener 0); footerButtonOne
        // routes to the subclass's onSubmit.
        binding?.submitButton?.setOnClickListener(LoginClickListener(this, 0))

        // On success the stored settings for the current username are removed, when a username is
        // set, before the success dialog with LoginResetAction appears. The bound hideSpinner
        // reference captures the activity at registration, so all these observers must be attached
        // while the fragment is attached.
        sharedViewModel.changePasswordLauncher.observe(
            viewLifecycleOwner,
            onSuccess = {
                sharedViewModel.username.get()?.let { RequestIdGenerator.removeUserSettings(it) }
                BaseFragment.showSuccessDialog(
                    this@ChangePasswordFragment,
                    R.string.change_password_password_changed_successfully,
                    R.string.change_password_success,
                    LoginResetAction(this@ChangePasswordFragment)
                )
            },
            showSpinner = {
                binding?.secondLabel?.text = ""
                requireBaseActivity(this@ChangePasswordFragment).showSpinner()
            },
            hideSpinner = requireBaseActivity(this)::hideSpinner,
            onError = { exception ->
                requireBaseActivity(this@ChangePasswordFragment).hideSpinner()
                exception?.errorResponse?.description?.let {
                    // The error dialog appears only when the response carries a description; the
                    // log call below runs for every error, including a null exception.
                    requireBaseActivity(this@ChangePasswordFragment).showErrorDialog(null, it)
                }
                y_2.l(
                    this@ChangePasswordFragment,
                    "Error during changing password: $exception"
                )
            }
        )

        // Success here does not finish the flow. It hides the email, then launches navigateEvent
        // with a PasswordChangeBlock built from the view model and the verification code (an empty
        // string when none is set), so the final outcome reaches the navigateEvent observer
        // further down.
        viewModel.restrictEvent.observe(
            viewLifecycleOwner,
            onSuccess = {
                val flag = DEFAULT_FLAG
                viewModel.setEmailVisible(false)

                viewModel.navigateEvent.loadInScope(
                    y_2.g(viewModel),
                    PasswordChangeBlock(
                        viewModel,
                        sharedViewModel.verificationCode.get().orEmpty()
                    )
                )
            },
            showSpinner = requireBaseActivity(this)::showSpinner,
            hideSpinner = requireBaseActivity(this)::hideSpinner,
            onError = { throwable ->
                requireBaseActivity(this@ChangePasswordFragment).hideSpinner()
                when {
                    // The checks run in order and the first match wins. A null throwable makes
                    // each let yield null, so every `== true` test fails and the else branch
                    // receives null.
                    throwable?.let {
                        UiHelpers.isOtpMismatch(
                            it
                        )
                    } == true -> {
                        requireBaseActivity(this@ChangePasswordFragment).showErrorDialog(
                            null,
                            getString(R.string.mfa_error_incorrect_confirmation_code)
                        )
                    }

                    // Unlike the other streams, a lockout here does not call onForceLogout
                    // directly; it goes to the unable-to-proceed screen with FORCE_LOGOUT as its
                    // back-button action and a locked-out message.
                    throwable?.let {
                        UiHelpers.isAccountLockedOut(
                            it
                        )
                    } == true -> {
                        // The bundle keys are plain strings, so they must match what the target
                        // screen reads.
                        navigateUnlessCurrent(
                            this@ChangePasswordFragment,
                            R.id.unable_proceed_login_fragment,
                            BundleBuilder.bundleOf(
                                "BACK_BUTTON_ACTION" to UnableToRegisterFragment2.BackButtonAction.FORCE_LOGOUT,
                                "TITLE_KEY" to true,
                                "MESSAGE_KEY" to getString(R.string.user_account_is_locked_out)
                            )
                        )
                    }

                    // Session timeout shows the restart message with LoginUpdateAction; the
                    // navigate and block streams show the same message with LoginRetryAction and
                    // LoginReloadAction instead.
                    throwable?.let {
                        UiHelpers.isSessionTimeoutError(
                            it
                        )
                    } == true ->
                        BaseFragment.showMessageDialog(
                            this@ChangePasswordFragment,
                            getString(R.string.two_fa_restart_message),
                            null,
                            LoginUpdateAction(this@ChangePasswordFragment)
                        )

                    else ->
                        requireBaseActivity(this@ChangePasswordFragment).showApiError(
                            throwable
                        ) {
                            // For a generic error on this stream, showApiError is given
                            // onForceLogout as its callback.
                            onForceLogout()
                        }
                }
                y_2.l(
                    this@ChangePasswordFragment,
                    "Login error: $throwable"
                )
            }
        )

        // Receives the launch made by restrictEvent's success handler; success shows the same
        // password-changed dialog as the other streams but with LoginNavigateAction.
        viewModel.navigateEvent.observe(
            viewLifecycleOwner,
            onSuccess = {
                BaseFragment.showSuccessDialog(
                    this@ChangePasswordFragment,

                    R.string.change_password_password_changed_successfully,
                    R.string.change_password_success,
                    LoginNavigateAction(this@ChangePasswordFragment)
                )
            },
            showSpinner = {
                binding?.secondLabel?.text = ""
                requireBaseActivity(this@ChangePasswordFragment).showSpinner()
            },
            hideSpinner = requireBaseActivity(this)::hideSpinner,
            onError = { throwable ->
                requireBaseActivity(this@ChangePasswordFragment).hideSpinner()
                when {
                    // Same order as the restrict stream: OTP mismatch, then lockout, then session
                    // timeout, then everything else, including a null throwable.
                    throwable?.let {
                        UiHelpers.isOtpMismatch(
                            it
                        )
                    } == true -> {
                        requireBaseActivity(this@ChangePasswordFragment).showErrorDialog(
                            null,
                            getString(R.string.mfa_error_incorrect_confirmation_code)
                        )
                    }

                    // On this stream a lockout calls the subclass's onForceLogout immediately,
                    // with no dialog or extra screen.
                    throwable?.let {
                        UiHelpers.isAccountLockedOut(
                            it
                        )
                    } == true -> {
                        this@ChangePasswordFragment.onForceLogout()
                    }

                    // A timeout here offers LoginRetryAction through the restart dialog.
                    throwable?.let {
                        UiHelpers.isSessionTimeoutError(
                            it
                        )
                    } == true -> {
                        BaseFragment.showMessageDialog(
                            this@ChangePasswordFragment,
                            getString(R.string.two_fa_restart_message),
                            null,
                            LoginRetryAction(this@ChangePasswordFragment)
                        )
                    }

                    else -> {
                        // Unlike restrictEvent and blockEvent, a generic error here passes no
                        // callback, so no logout is tied to it.
                        requireBaseActivity(this@ChangePasswordFragment).showApiError(throwable, null)
                    }
                }
                y_2.l(
                    this@ChangePasswordFragment,
                    "Login error: $throwable"
                )
            }
        )

        // Success shows the password-changed dialog with LoginSignInAction; loading clears
        // secondLabel before the spinner shows, as in the other streams.
        viewModel.blockEvent.observe(
            viewLifecycleOwner,
            onSuccess = {
                BaseFragment.showSuccessDialog(
                    this@ChangePasswordFragment,
                    R.string.change_password_password_changed_successfully,
                    R.string.change_password_success,
                    LoginSignInAction(this@ChangePasswordFragment)
                )
            },
            showSpinner = {
                binding?.secondLabel?.text = ""
                requireBaseActivity(this@ChangePasswordFragment).showSpinner()
            },
            hideSpinner = requireBaseActivity(this)::hideSpinner,
            onError = { throwable ->
                requireBaseActivity(this@ChangePasswordFragment).hideSpinner()
                when {
                    // Same classification order as the other streams, so an exception matching
                    // several checks is handled only by the first.
                    throwable?.let {
                        UiHelpers.isOtpMismatch(
                            it
                        )
                    } == true -> {
                        requireBaseActivity(this@ChangePasswordFragment).showErrorDialog(
                            null,
                            getString(R.string.mfa_error_incorrect_confirmation_code)
                        )
                    }

                    // A lockout calls onForceLogout directly, as in the navigate stream.
                    throwable?.let {
                        UiHelpers.isAccountLockedOut(
                            it
                        )
                    } == true -> {
                        this@ChangePasswordFragment.onForceLogout()
                    }

                    throwable?.let {
                        UiHelpers.isSessionTimeoutError(
                            it
                        )
                    } == true -> {
                        // The timeout dialog here carries LoginReloadAction.
                        BaseFragment.showMessageDialog(
                            this@ChangePasswordFragment,
                            getString(R.string.two_fa_restart_message),
                            null,
                            LoginReloadAction(this@ChangePasswordFragment)
                        )
                    }

                    else -> {
                        // A generic error gives showApiError onForceLogout as its callback, as in
                        // the restrict stream.
                        requireBaseActivity(this@ChangePasswordFragment).showApiError(
                            throwable
                        ) {
                            this@ChangePasswordFragment.onForceLogout()
                        }
                    }
                }
                y_2.l(
                    this@ChangePasswordFragment,
                    "Login error: $throwable"
                )
            }
        )

        // Both outcomes end in the subclass's onPasswordChanged: success calls it directly, and an
        // error passes it as the showApiError callback after the error is logged.
        sharedViewModel.loginLauncher.observe(
            viewLifecycleOwner,
            onSuccess = {
                this@ChangePasswordFragment.onPasswordChanged()
            },
            onError = {
                requireBaseActivity(this).hideSpinner()
                y_2.l(
                    this@ChangePasswordFragment,
                    "Login error: $it"
                )
                requireBaseActivity(
                    this@ChangePasswordFragment
                ).showApiError(it) {
                    // Passing onPasswordChanged as the error callback means the subclass's
                    // post-change step is also tied to a failure on this stream.
                    this@ChangePasswordFragment.onPasswordChanged()
                }
            }
        )

        // Action-Buttons
        binding?.pickerView?.footerLinkOne?.setOnClickListener { this.onReset() }
        // The footer's primary button does the same as the in-form submit button.
        binding?.pickerView?.footerButtonOne?.setOnClickListener { this.onSubmit() }
        // The second footer link goes through the subclass's onForceLogout hook.
        binding?.pickerView?.footerLinkTwo?.setOnClickListener { this.onForceLogout() }
        // Unlike footerLinkTwo, this button calls LoginViewModel.signOutAndRedirect directly on
        // the class and skips the subclass's onForceLogout.
        binding?.pickerView?.footerButtonTwo?.setOnClickListener { LoginViewModel.signOutAndRedirect() }
    }
}
