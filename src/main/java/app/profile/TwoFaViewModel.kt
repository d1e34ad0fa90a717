/*
 * Runs a two-factor check for a user and sends one-time codes by email or SMS. fetchAction or
 * fetchSmsAction first asks the server for an analysis, which can end the flow as BLOCK or
 * RESTRICT. Otherwise initUserInfo loads the user's registered contacts into twoFaObservable and
 * records the employer and TPA ids. Every result is published through an event source loaded in
 * viewModelScope. Both code senders read the username from statusText, so initUserInfo must have
 * run before them. lastRequest records the channel and target of the last send so resendCode can
 * repeat it, and each new analysis clears it.
 */
package app.profile

import androidx.lifecycle.viewModelScope
import app.login.TwoFaRepository
import app.signup.VerificationMethod
import app.signup.VerificationState
import app.util2.ContactFormatter
import app.util2.ObservableHolder
import app.util2.SingleLiveEvent2
import app.viewmodel.user.KoinBaseViewModel
import com.zenrador.fismobile.repository.model.mfa.OOBSmsRequest
import com.zenrador.fismobile.repository.model.signup.RegUserInfo
import com.zenrador.fismobile.repository.model.mfa.OtpEmailRequest
import com.zenrador.fismobile.repository.model.mfa.toApiOOBSmsRequest
import com.zenrador.fismobile.repository.model.mfa.toApiOtpEmailRequest
import com.zenrador.fismobile.repository.model.twoFactorAuth.TwoFaResponse
import com.zenrador.fismobile.repository.model.user.AnalyzeActionName
import com.zenrador.fismobile.repository.model.user.AnalyzeRequestType
import com.zenrador.fismobile.repository.model.user.TwoFaAction
import java.util.regex.Pattern

class TwoFaViewModel(val twoFaService: TwoFaRepository) : KoinBaseViewModel() {

    /**
     * Both ids are set by initUserInfo and read by generateOtpCode, which falls back when either
     * is still null.
     */
    private var employerId: String? = null
    private var tpaId: String? = null
    // 记录触发 2FA 的操作 code
    var lastOperation: Int? = null

    val userInfoEvent = createSource<TwoFaUserInfoResponse>()
    val actionEvent = createSource<TwoFaAction>()

    val emailEvent = createSource<Any>()
    val smsEvent = createSource<Any>()

    val responseEvent = createSource<TwoFaResponse>()
    val twoFaState = ConsentViewModel()
    @JvmField val twoFaObservable = VerificationState()

    @JvmField val blockEvent = SingleLiveEvent2<Unit>()
    @JvmField val restrictEvent = SingleLiveEvent2<Unit>()
    @JvmField val navigateEvent = SingleLiveEvent2<Unit>()
    @JvmField val observableHolder = ObservableHolder(ConsentViewModel())
    var mfaPending: Boolean = false

    // ====== 2FA 请求 ======

    // The sign-in screen's recovery flow: the registered contacts looked up last, whether the
    // sign-in is an account unlock, and whether the recovery analysis asked for two-factor.
    var mfaDetails: RegUserInfo? = null
    var accountUnlockFlow = false
    var recoveryMfaRequired: Boolean? = null

    /** Looks up the user's registered contacts; userInfoEvent reports the answer. */
    fun requestUserInfo(username: String, operation: Int?) {
        userInfoEvent.loadInScope(viewModelScope) { initUserInfo(username, operation) }
    }

    /** Starts the recovery flow named by source (an AnalyzeRequestType name); actionEvent reports it. */
    fun requestRecoveryFlow(source: String, username: String, operation: Int) {
        actionEvent.loadInScope(viewModelScope) {
            // AnalyzeRequestType.valueOf throws inside the loaded block when source is not a
            // constant name, and fetchAction then gets a null source.
            fetchAction(null, username, AnalyzeRequestType.valueOf(source), operation)
        }
    }

    fun request2faUpdate(operation: Int) {
        // The username comes from the user that loadInScopeWithUser supplies, not from a
        // parameter.
        actionEvent.loadInScopeWithUser(viewModelScope) { userInfo, _ ->
            fetchSmsAction(userInfo.username, AnalyzeRequestType.UPDATE, operation)
        }
    }


    // -------------------- 工具 --------------------

    enum class OtpChannel { SMS, EMAIL }

    /**
     * generateSmsCode strips non-digits itself, so target can keep the phone's formatting and
     * resendCode sends it through the same parsing again.
     */
    data class LastRequest(
        @JvmField val type: OtpChannel,
        val target: String // 存 rawInput
    )

    /**
     * Stays null from the start of each analysis until a code is sent.
     */
    @JvmField var lastRequest: LastRequest? = null

    fun resendCode() {
        // With no code sent since the last analysis, resend does nothing.
        val request = lastRequest ?: return

        when (request.type) {
            OtpChannel.EMAIL -> generateOtpCode(request.target)
            OtpChannel.SMS -> generateSmsCode(request.target)
        }
    }

    /**
     * Matches fetchAction step for step, but calls analyze2FA without a source.
     */
    suspend fun fetchSmsAction(username: String, action: AnalyzeRequestType, operation: Int): TwoFaAction {
        lastRequest = null
        twoFaService.authProvider.clear()
        val response = twoFaService.analyze2FA(username, action)

        // BLOCK is checked before RESTRICT. With a null response, each `== true` check fails, so
        // the flow falls through to initUserInfo and returns NONE.
        if (response?.first?.isBlock() == true) {
            return TwoFaAction.BLOCK
        }

        if (response?.first?.isRedirectCollect() == true) {
            return TwoFaAction.RESTRICT
        }

        // Runs only when neither BLOCK nor RESTRICT applies. It resets smsVisible to false, so it
        // has to come before the SMS step below or that step would be undone.
        initUserInfo(username, operation)

        lastOperation = operation

        if (response?.first?.isMfaOtpSmsNeeded() == true) {
            twoFaObservable.smsVisible.set(true)
            // When an SMS code is needed, this clears the email that initUserInfo has just filled
            // in.
            twoFaObservable.emailCode.set("")
        } else {
            twoFaObservable.smsVisible.set(false)
        }

        // The returned action is decided apart from isMfaOtpSmsNeeded: only an OOB_SMS entry in
        // actionNames gives SMS.
        return if (response?.first?.actionNames?.contains(AnalyzeActionName.OOB_SMS) == true) {
             TwoFaAction.SMS
        } else {
             TwoFaAction.NONE
        }
    }

    suspend fun fetchAction(source: String?, username: String, action: AnalyzeRequestType, operation: Int): TwoFaAction {
        lastRequest = null
        twoFaService.authProvider.clear()
        // The source is passed through as is, and it is null when the call comes from
        // requestRecoveryFlow.
        val response = twoFaService.analyze2FAWithSource(source, username, action)

        if (response?.first?.isBlock() == true) {
            return TwoFaAction.BLOCK
        }

        if (response?.first?.isRedirectCollect() == true) {
            return TwoFaAction.RESTRICT
        }

        initUserInfo(username, operation)

        lastOperation = operation

        if (response?.first?.isMfaOtpSmsNeeded() == true) {
            twoFaObservable.smsVisible.set(true)
            twoFaObservable.emailCode.set("")
        } else {
            twoFaObservable.smsVisible.set(false)
        }

        return if (response?.first?.actionNames?.contains(AnalyzeActionName.OOB_SMS) == true) {
            TwoFaAction.SMS
        } else {
            TwoFaAction.NONE
        }
    }

    /**
     * lastRequest is set at once, before the launch, so resendCode can repeat the send even if
     * this request fails.
     */
    fun generateOtpCode(email: String) {
        // 记录“本次操作”方便 resend
        lastRequest = LastRequest(OtpChannel.EMAIL, email)

        emailEvent.loadInScope(viewModelScope) {
            val username = ContactFormatter.trimmedOrEmpty(twoFaObservable.statusText)
            // Before initUserInfo has run, the employer id is empty and the service falls back to
            // getService().tpa, then to empty.
            val empId = employerId ?: ""
            val service = tpaId ?: getService().tpa.orEmpty()
            val request = OtpEmailRequest(email, empId, "https://portal.example", service)
            twoFaService.remote.api.emailToUser(username, request.toApiOtpEmailRequest())
            Unit
        }
    }

    fun generateSmsCode(phone: String) {
        lastRequest = LastRequest(OtpChannel.SMS, phone)

        smsEvent.loadInScope(viewModelScope) {
            val username = ContactFormatter.trimmedOrEmpty(twoFaObservable.statusText)

            // Removes every non-digit. For example, "(555) 123-4567" becomes "5551234567": that is
            // 10 digits, so the area code is "555", the country code "1" and the number "1234567".
            val pattern = Pattern.compile("\\D+")
            val matcher = pattern.matcher(phone)
            val pureNumber = matcher.replaceAll("")
            val request = when {
                pureNumber.length < 10 -> OOBSmsRequest(phoneNumber = pureNumber)
                // With 11 or more digits the first digit is the country code and the next three
                // the area code, so "15551234567" splits into 1, 555 and 1234567. With fewer than
                // 10 digits only phoneNumber is sent.
                pureNumber.length == 10 -> OOBSmsRequest(areaCode = pureNumber.substring(0, 3), countryCode = "1", phoneNumber = pureNumber.substring(3, pureNumber.length))
                else -> OOBSmsRequest(areaCode = pureNumber.substring(1, 4), countryCode = pureNumber.substring(0, 1), phoneNumber = pureNumber.substring(4, pureNumber.length))
            }

            twoFaService.remote.api.smsToUser(username, request.toApiOOBSmsRequest())
            Unit
        }
    }

    /**
     * The lookup and the stored statusText both use the trimmed username. Every observable field
     * is reset before it is filled, so contacts from an earlier user do not remain.
     */
    suspend fun initUserInfo(username: String, operation: Int?): TwoFaUserInfoResponse {
        val source = twoFaService.remote.getRegUserInfo(username.trim())
        tpaId = source.tpaId
        employerId = source.employerId

        val login = username.trim()
        val email = source.email ?: ""
        val smsNumber = source.mobileNum ?: ""
        val landLine = source.phone ?: ""

        twoFaObservable.statusText.set(login)
        twoFaObservable.verificationMethod = VerificationMethod.NONE
        twoFaObservable.previousMethod = VerificationMethod.NONE
        twoFaObservable.emailCode.set("")
        twoFaObservable.availableCodes.set(emptyList())
        twoFaObservable.emailVisible.set(false)
        twoFaObservable.smsVisible.set(false)
        val hasPhone =
            if (smsNumber.isBlank() && landLine.isBlank()) {
                false
            } else {
                val codes = mutableListOf<String>()
                // The mobile number comes first, then the landline, and blank entries are dropped.
                // For example, an empty mobile number and a set landline give a list holding just
                // the landline, and hasPhone is still true.
                listOf(smsNumber, landLine).filter { it.isNotBlank() }.forEach { codes += it }

                twoFaObservable.availableCodes.set(codes)

                true
            }

        val hasEmail = email.isNotBlank()
        if (hasEmail) twoFaObservable.emailCode.set(email)

        // A phone and an email give BOTH, and having neither gives NONE. previousMethod stays NONE
        // here.
        twoFaObservable.verificationMethod = when {
            hasPhone && hasEmail -> VerificationMethod.BOTH
            hasPhone             -> VerificationMethod.SMS
            hasEmail             -> VerificationMethod.EMAIL
            else                 -> VerificationMethod.NONE
        }

        // The operation is passed back unchanged; lastOperation is set only by the fetch methods.
        return TwoFaUserInfoResponse(source, operation)
    }

    fun changePassword(operation: Int, username: String) {
        // The outcome is reported on actionEvent, the same source the fetch methods use.
        actionEvent.loadInScope(viewModelScope) { requestForgotPassword(username, operation) }
    }

    /**
     * Sets formValid on the held ConsentViewModel and notifies binding property 5; when the holder
     * has no value, nothing happens.
     */
    fun setSmsVisible(boolean: Boolean) {
        observableHolder.value?.apply {
            formValid = boolean
            notifyPropertyChanged(5)
        }
    }

    /**
     * Sets termsAccepted and notifies binding property 6; when the holder has no value, nothing
     * happens.
     */
    fun setEmailVisible(boolean: Boolean) {
        observableHolder.value?.apply {
            termsAccepted = boolean
            notifyPropertyChanged(6)
        }
    }
}
