/*
 * Builds and sends a create-user request from the sign-up form. The handshake for the typed user
 * id runs first; then the form fields are read, most nulls becoming empty strings, and are packed
 * into CreateUserParams with device analyze data and the current hint before conversion to the API
 * model.
 */
package app.signup

import app.util2.AnalyzeInfo
import com.zenrador.fismobile.repository.model.common.AnalyzeParams
import com.zenrador.fismobile.repository.model.registration.CreateUserParams
import com.zenrador.fismobile.repository.model.registration.toApiCreateUserParams
import com.zenrador.fismobile.repository.model.user.AnalyzeRequestType

suspend fun SignUpViewModel.createUserCoroutine() {
    val requestIdentifier = signUpForm.userIdInput.value.get().orEmpty()
    loginService.performHandshake(requestIdentifier)
    val createUserParams = signUpForm.run {
        val email = signUpForm.emailText.get()
        val confirmEmail = signUpForm.emailOnlyField.value.get().orEmpty()
        val mobileActCode = signUpForm.confirmField.value.get().orEmpty()
        val mobileNum = signUpForm.phoneField.value.get().orEmpty()
        val zip = signUpForm.primaryInput.value.get().orEmpty()
        val birthdate = signUpForm.secondaryInput.value.get().orEmpty()
        val phoneValue = signUpForm.passwordField.value.get() ?: ""
        // With hasPhone set, only the digits are sent, so "(555) 123-4567" gives "5551234567";
        // otherwise a non-empty value is sent as "***-***-" followed by a value computed from its
        // digits, and an empty value stays empty.
        val phoneCallReset = if (signUpForm.hasPhone.get() && phoneValue.isNotEmpty()) {
            phoneValue.filter { it.isDigit() }
        } else if (phoneValue.isNotEmpty()) {
            "***-***-" + ii.p_2.Q0(ii.p_2.S0(phoneValue.filter { it.isDigit() })).toString()
        } else {
            ""
        }
        val hint = AnalyzeInfo.hint
        CreateUserParams(
            AnalyzeParams(
                AnalyzeRequestType.CREATE_USER.type,
                parametersProvider.deviceId,
                parametersProvider.deviceInfo,
                hint,
            ),
            email,
            confirmEmail,
            mobileActCode,
            mobileNum,
            zip,
            birthdate,
            phoneCallReset,
            signUpForm.passwordInput.value.get().orEmpty(),
            requestIdentifier,
        )
    }
    provider.service.createUser(createUserParams.toApiCreateUserParams())
}
