/*
 * Drives the first sign-up screen, where a person enters their name, an employee id and optionally
 * a card number, then sends an employee search. The view model is scoped to the sign-up navigation
 * graph, so every step of the flow shares its form. The form is cleared when the view is built,
 * and the fields are bound to it with key filters. A text watcher re-checks the submit button
 * after each edit. The observer of the search result chooses the next screen from the response and
 * the two flow types.
 */
package com.zenrador.fismobile.fragment.signup

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.y_2
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.ui.click.FragmentClickListener
import com.igoe.fismobile.R
import app.binding.FragmentSignUpBinding
import app.util3.IntHashMixer.reportAndAppend as buildErrorAlert
import androidx.core.os.bundleOf
import app.util2.onFragmentResult as setFragmentResultHandler
import kotlinx.coroutines.sync.e_2
import listeners.CheckedChangeHandler
import com.zenrador.fismobile.fragment.signup.SignUpNavigationCoroutine as RestartMfaFlowBlock
import scopes.launchBlock
import scopes.scopeOf
import app.signup.OptionFlowType as SignUpFlow
import app.signup.CredentialsFormModel as SignUpForm
import app.signup.SignUpViewModel
import app.signup.VerificationMethod
import signupscreen.CardInputKeyListener
import signupscreen.CardInputWatcher
import signupscreen.SignUpClickListener
import signupscreen.SignUpFragmentArgs
import app.util2.ValidatedField as InputField
import app.util2.setLightStatusBar as applyWindowStyle
import app.util2.navigateTo
import app.util2.observe
import app.util2.requireBaseActivity

/** Represents the Sign up flow for Verification entry and Employee Id search */
class SignUpFragment : Fragment() {

    // Shared with the other screens of the sign up graph
    val viewModel: SignUpViewModel by lazy {
        // The view model is created lazily on first access and tied to the back stack entry of
        // R.id.sign_up_graph rather than to this fragment.
        e_2.l(this, SignUpViewModel::class, { y_2.a(this).getBackStackEntry(R.id.sign_up_graph) }, null)
    }

    /**
     * The only code here that touches this flag sets it to true, right before each navigation to
     * the unable-to-register screen.
     */
    companion object {
        @JvmField
        var unableToRegister: Boolean = false
    }

    private val navArgs: SignUpFragmentArgs by navArgs()

    /**
     * The handler is passed to the binding as checkedListener in onCreateView.
     */
    private val actionHandler: CheckedChangeHandler = CheckedChangeHandler(1, this)

    /**
     * This is non-null only between onCreateView and onDestroyView, which is why each use goes
     * through a safe call.
     */
    @JvmField var binding: FragmentSignUpBinding? = null

    /**
     * The flag lives on the fragment instance and is not saved in the bundle. A view rebuilt after
     * returning from the next step therefore does not forward again.
     */
    private var initialized = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A result bundle without the key reads as false, and the block still runs with that value
        // in the fragment's own scope.
        setFragmentResultHandler { _, bundle ->
            val restartMfaFlow = bundle.getBoolean("restartMfaFlow", false)
            scopeOf(this).launchBlock(RestartMfaFlowBlock(restartMfaFlow, this, null))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Every visit starts with an empty form
        viewModel.signUpForm.run {
            primaryInput.value.set(null)
            secondaryInput.value.set(null)
            userIdField.value.set(null)
            validationTrigger.set(false)
            emailField.value.set(null)
            selectedItem.set(null)
            employerIdInput.value.set(null)
            submitted.set(false)
            optionList.set(emptyList<Any>())
            usernameInput.value.set(null)
            employeeIdInput.value.set(null)
            emailAddressInput.value.set(null)
            passwordField.value.set(null)
            passwordInput.value.set(null)
            confirmationInput.value.set(null)
            // Both verification methods go back to NONE, and codes, numbers, errors and visibility
            // flags are wiped, so a later step sees no channel from an earlier search.
            verificationState.run {
                verificationMethod = VerificationMethod.NONE
                previousMethod = VerificationMethod.NONE
                emailCode.set(null)
                errorMessage.set(null)
                availableCodes.set(emptyList())
                validationTrigger.set(0)
                smsCode.set(null)
                emailAddress = ""
                phoneNumber = ""
                smsVisible.set(false)
                emailVisible.set(false)
            }
        }

        // Inflating with attachToRoot false leaves it to the container to add the root view.
        return FragmentSignUpBinding.inflate(inflater, container, false).apply {
            binding = this
            form = viewModel.signUpForm
            checkedListener = actionHandler
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyWindowStyle(requireActivity().window)

        binding?.run {
            backButton.setOnClickListener(SignUpClickListener(this@SignUpFragment, 1))
            signUpCardInput.addTextChangedListener(CardInputWatcher(this@SignUpFragment))
        }

        // With prefilled arguments the flow continues at the questions step
        if (!initialized && !navArgs.employeePassword.isNullOrEmpty()) {
            initialized = true
            viewModel.signUpForm.passwordField.value.set(navArgs.employeePassword ?: "")
            viewModel.signUpForm.passwordInput.value.set(navArgs.verificationCode ?: "")

            navigateTo(R.id.sign_up_questions_fragment)
        }

        // This is the search button whose enabled state updateSubmitEnabled controls.
        binding?.run { etUserIdCheckBtn?.setOnClickListener(SignUpClickListener(this@SignUpFragment, 0)) }

        val form: SignUpForm = viewModel.signUpForm

        binding?.etLastName?.let { tiLastName ->
            InputField.bind(form.primaryInput, tiLastName)
        }
        binding?.etFirstName?.let { tiFirstName ->
            InputField.bind(form.secondaryInput, tiFirstName)
        }
        binding?.tiEmployeeId?.run {
            // The employee id field accepts only digits and hyphens.
            keyListener = DigitsKeyListener.getInstance("1234567890-")
            InputField.bind(form.userIdField, this)
        }

        binding?.signUpCardInput?.run {
            // The card field accepts only digits and spaces.
            keyListener = DigitsKeyListener.getInstance("1234567890 ")
            InputField.bind(form.emailField, this)
        }

        binding?.infoButton?.setOnClickListener(FragmentClickListener(this, 24))

        binding?.signUpCardInput?.setOnKeyListener(CardInputKeyListener(this))

        // This call sets the button once for the freshly cleared form, before any text watcher has
        // fired.
        updateSubmitEnabled()

        // The null filter skips any of the four views this layout lacks. Each remaining view
        // re-runs the validity check after every change to its text.
        listOf(
            binding?.etLastName, binding?.etFirstName, binding?.tiEmployeeId, binding?.signUpCardInput
        ).filterNotNull().forEach { editText ->
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?, start: Int, before: Int, count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    updateSubmitEnabled()
                }
            })
        }

        // The spinner is shown and hidden around the search through the base activity's callbacks.
        viewModel.searchResults.observe(viewLifecycleOwner, onSuccess = { result ->
            val resp = result?.response
            val signUpForm = viewModel.signUpForm

            viewModel.currentFlow = result?.optionFlowType ?: SignUpFlow.PRIMARY
            viewModel.previousFlow = result?.optionExtFlowType ?: SignUpFlow.PRIMARY

            val target = if (resp != null) {
                signUpForm.run {
                    employerIdInput.value.set(resp.employerId)
                    employeeIdInput.value.set(resp.employeeId)
                    verificationState.emailCode.set("")
                    verificationState.availableCodes.set(emptyList())

                    // Without contact information the person cannot get a code. A person on the
                    // PRIMARY flow for both types goes straight to the credentials step.
                    if (!resp.hasContactInfo) {
                        signUpForm.clearInputs()

                        // For example, with previousFlow PRIMARY, currentFlow MODIFIED and a blank
                        // employerId, the person goes to the employee screen. With both ids
                        // present, the branch ends at the unable-to-register screen.
                        if (viewModel.previousFlow != SignUpFlow.PRIMARY || viewModel.currentFlow != SignUpFlow.PRIMARY) {
                            when (viewModel.previousFlow) {
                                SignUpFlow.PRIMARY -> {
                                    if (resp.employerId.isNullOrBlank() || resp.employeeId.isNullOrBlank()) {
                                        navigateTo(R.id.sign_up_employee_fragment)
                                        return@observe
                                    }
                                    if (!resp.hasContactInfo) {
                                        unableToRegister = true
                                        navigateTo(
                                            R.id.unable_to_register_fragment,
                                            bundleOf(
                                                "MESSAGE_KEY" to getString(R.string.mfa_error_for_registration_and_non_registration_code),
                                                "BACK_BUTTON_ACTION" to UnableToRegisterFragment.BackButtonAction.CLOSE_FRAGMENT
                                            )
                                        )
                                        return@observe
                                    }
                                }
                                SignUpFlow.MODIFIED -> {
                                    unableToRegister = true
                                    navigateTo(
                                        R.id.unable_to_register_fragment,
                                        bundleOf(
                                            "MESSAGE_KEY" to getString(R.string.mfa_error_for_registration_and_non_registration_code),
                                            "BACK_BUTTON_ACTION" to UnableToRegisterFragment.BackButtonAction.CLOSE_FRAGMENT
                                        )
                                    )
                                    return@observe
                                }
                                else -> return@observe
                            }
                        }

                        // The ids from the response are set again after clearInputs, and the
                        // username starts empty for the credentials step.
                        employeeIdInput.value.set(resp.employeeId)
                        employerIdInput.value.set(resp.employerId)
                        usernameInput.value.set("")
                        navigateTo(R.id.sign_up_credentials_fragment)
                        return@observe
                    }

                    // Contact details are copied into both the verification state and the form
                    // fields that the verification screen uses.
                    verificationState.smsVisible.set(resp.empeOtpViaSMSOnly)
                    verificationState.emailCode.set(resp.email)
                    // Only non-null, non-blank numbers are kept. For example, a mobile number with
                    // a blank phone gives a one-entry list, and two nulls give an empty list.
                    val numbers = listOfNotNull(resp.mobileNumber, resp.phone)
                        .filter { !it.isBlank() }
                    verificationState.availableCodes.set(numbers)
                    viewModel.signUpForm.emailAddressInput.value.set(resp.email)
                    viewModel.signUpForm.mobileNumberInput.value.set(resp.mobileNumber)

                    // The response is checked only after the contact data is stored. A response
                    // that cannot receive a code still ends at the unable-to-register screen.
                    if (!resp.canReceiveCode()) {
                        unableToRegister = true
                        navigateTo(
                            R.id.unable_to_register_fragment,
                            bundleOf(
                                "MESSAGE_KEY" to getString(R.string.mfa_error_for_registration_and_non_registration_code),
                                "BACK_BUTTON_ACTION" to UnableToRegisterFragment.BackButtonAction.CLOSE_FRAGMENT
                            )
                        )
                        return@observe
                    }

                    R.id.sign_up_verification_fragment
                }
            } else {
                // A result with no response counts as "not found": the inputs are cleared and the
                // person is sent to the employee screen.
                viewModel.signUpForm.clearInputs()
                R.id.sign_up_employee_fragment
            }

            navigateTo(target)
        }, showSpinner = requireBaseActivity()::showSpinner, hideSpinner = requireBaseActivity()::hideSpinner, onError = { e ->
            y_2.l(this, buildErrorAlert(requireBaseActivity(), e, null, "Error searching employee: ", e))
        })
    }

    override fun onDestroyView() {
        // The binding is released before super so that no view references outlive the destroyed
        // view.
        binding = null
        super.onDestroyView()
    }

    /**
     * The search button is enabled only when the last name, first name and employee id fields are
     * valid.
     */
    fun updateSubmitEnabled() {
        val form = viewModel.signUpForm

        val baseEnabled = form.primaryInput.isValid()
                && form.secondaryInput.isValid()
                && form.userIdField.isValid()

        // The card number only has to be valid while the check box is ticked
        val showOptional = binding?.optionalDetailCheck?.isChecked == true

        // For example, with all three fields valid and the box unchecked, the button is enabled.
        // Ticking the box with an invalid card number disables it. A missing check box counts as
        // unticked.
        binding?.etUserIdCheckBtn?.isEnabled = baseEnabled && (!showOptional || form.emailField.isValid())
    }
}
