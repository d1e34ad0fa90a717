/*
 * Handles sign-in against remote services. analyze runs a handshake that stores an auth header and
 * asks the server to analyze the login name. For any user type other than 1 it then tries a logon
 * with the password, reporting success or the server's error description. login performs the logon
 * itself, stores a token built from the reply, and gathers short user info, beneficiaries,
 * associations, employee details and a participant summary into a UserInfo. impfetchUserDetails
 * builds a similar UserInfo from ids it is given, and both write the result to the account service
 * and the stored user info preference.
 */
package app.login

import androidx.biometric.y_2
import app.repository.AuthRemoteSource
import app.repository.EmployeeRepository
import app.repository.HandshakeServiceHolder
import app.util2.HsaAccountFormState
import app.util2.PreferenceStore
import app.util2.RequestIdGenerator
import com.zenrador.fismobile.SmartHsaApplication
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.api.util.getAuthHeader
import com.zenrador.fismobile.repository.model.common.AnalyzeParams
import com.zenrador.fismobile.repository.model.drugs.DrugParticipant
import com.zenrador.fismobile.repository.model.user.AnalyzeRequestType
import com.zenrador.fismobile.repository.model.user.AnalyzeResponse
import com.zenrador.fismobile.repository.model.user.UserInfo
import repository.continuations.AccountDetailRepository
import java.net.URLDecoder
import java.util.Date
import java.util.Locale

/**
 * Keeps no state of its own; everything it learns is written into authenticationProvider,
 * parametersProvider or the stored user info preference.
 */
class LoginService(
    val parametersProvider: AccountService,
    val authenticationProvider: PreferenceStore,
    val handshakeProvider: HandshakeServiceHolder,
    val loginProvider: AuthRemoteSource,
    val opportunityRepository: AccountDetailRepository,
    val employeeService: EmployeeRepository,
) {
    /**
     * The handshake runs first so its auth header fields are already set in authenticationProvider
     * when the analyze request is sent.
     */
    suspend fun analyze(username: String, password: String): AnalyzeCustomResponse {

        performHandshake(username)
        // Call analyze for the login name
        val analyzeResponse = analyzeRequest(username = username)
        y_2.k(this, "Analyze response: $analyzeResponse")


        // Stays null when the logon is skipped for user type 1, so such users come back as
        // successful without their password being checked.
        var logonException: ApiException? = null
        // User type 1 skips the logon check
        if(analyzeResponse.userTypeCde != 1) {
            // Log on to check the username and password; an ApiException marks a failed login
            try {
                fetchWithBaseUrl(username, password)
            } catch (e: Exception) {
                // Only an ApiException is kept as a failed login; any other exception is rethrown
                // and analyze returns nothing.
                logonException =
                    if (e is ApiException) {
                        e
                    } else throw e
            }
        }
        val isLoginSuccess = logonException == null
        // Null on success, and also when the error response has no description.
        val loginError = logonException?.errorResponse?.description

        return AnalyzeCustomResponse(analyzeResponse, isLoginSuccess, loginError)
    }

    /**
     * The typed name goes into loginName, while userName is filled from the account service's ua
     * value.
     */
    suspend fun analyzeRequest(
        username: String,
        analyzeType: AnalyzeRequestType = AnalyzeRequestType.LOGIN,
    ): AnalyzeResponse {
        return loginProvider.let { provider ->
            val analyzeParams =
                AnalyzeParams(
                    type = analyzeType.type,
                    tpa = parametersProvider.tpa,
                    userName = parametersProvider.ua,
                    serverType = HsaAccountFormState.nonUSServer,
                    loginName = username
                )

            provider.analyze(username, analyzeParams)
        }
    }

    /**
     * Lowercases with Locale.US so the name does not depend on the device locale, and turns a null
     * reply into an empty string, from which performHandshake still tries to read the header.
     */
    suspend fun doHandshake(username: String): String {
        return handshakeProvider.handshakeService.performHandshake(
            username.lowercase(Locale.US),
            parametersProvider.tpa,
            HsaAccountFormState.nonUSServer
        ) ?: ""
    }

    /**
     * Picks the base address by whether SmartHsaApplication is initialized and returns the raw
     * logon reply that login decodes. Unlike doHandshake, it lowercases with the default locale.
     */
    suspend fun fetchWithBaseUrl(username: String, password: String): String {
        return loginProvider.logon(
            username.lowercase(),
            password,
            if (SmartHsaApplication.initialized) "https://api.benefits.example/ServiceProvider/services/"
            else "https://m.benefitsadmin.example/ServiceProvider/services/",
            HsaAccountFormState.nonUSServer
        )
    }

    /**
     * Uses ids supplied by the caller, asks for short user info with locale en and skips the
     * participant summary. As a result userName, the rx card id and every participant flag stay
     * empty or false.
     */
    suspend fun impfetchUserDetails(employeeId: String, employerId: String, tpaId: String) {
        val logonData = loginProvider.shortUserInfo(locale = "en")

        val participantList = loginProvider.beneficiaryListForSecurityProfile(
            tpaId,
            employerId,
            employeeId
        )

        val employeeList = loginProvider.apiUserService.innoassociations(tpaId, employerId, employeeId)

        //Get user information
        val response =
            employeeService.getEmployee(
                RequestIdGenerator.generate(),
                tpaId, employerId, employeeId, true
            )
        y_2.k(this, "User Info response: $logonData")

        val userInfo = UserInfo(
            tpa = tpaId,
            participantFullName = employeeId,
            employerId = employerId,
            userName = "",
            ssn = employeeId,
            participantAccessRights = logonData.participantAccessRights,
            firstName = response.firstName,
            middleInitial = response.middleInitial,
            lastName = response.lastName,
            innoPartnerIds = logonData.innoPartnerIds,
            accountId = logonData.smartAccountId.orEmpty(),
            language = logonData.languagePreference.orEmpty(),
            availableLanguages = logonData.supportedLanguagePreference ?: emptyList(),
            canChangeLanguage = logonData.allowChangeDefaultLanguage ?: false,
            rxCardId = "",
            isProvidersSearched = false,
            isLocationTrackingEnabled = false,
            isFundingCalculatorUsed = false,
            isTutorialCompleted = false,
            isOnboardingCompleted = false,
            dob = response.birthDate ?: Date(),
            gender = response.gender,
            isAllowInvestmentsState = logonData.investmentSolutionStates,
            contactLanguage = response.languagePreference,
            bankAccountLastDigits = response.bankAccountNumberLastDigits,
            bankRoutingLastDigits = response.bankRoutingNumberLastDigits,
            associatedParticipants = participantList,
            associatedInnoEmployees = employeeList,
        )

        // Both the account service copy and the persisted preference are set, so later reads from
        // either see this UserInfo.
        parametersProvider.userInfo = userInfo
        RequestIdGenerator.userInfoPref.value.set(userInfo)
    }

    suspend fun login(username: String, password: String) {
        val result = fetchWithBaseUrl(username, password)

        y_2.k(this, "Logon result received")

        // Decoding first turns an encoded reply into plain text before it is split. For a decoded
        // reply of wrap_access_token=abc&x=1 the token becomes WRAP access_token=abc&x=1, because
        // substringAfter keeps everything after the marker. Without the marker, the whole decoded
        // reply is used.
        val decodedLogonResult = URLDecoder.decode(result, Charsets.UTF_8.displayName())
        val authToken =
            "WRAP access_token=" + decodedLogonResult.substringAfter("wrap_access_token=", decodedLogonResult)

        // The same token goes into both fields, replacing the accessToken value that
        // performHandshake stored earlier.
        authenticationProvider.apply {
            this.accessToken = authToken
            this.tempAccessToken = authToken
        }

        //We don't have tpa, employerId and employeeId so get it from short user info
        val logonData = loginProvider.shortUserInfo(locale = "")
        val tpaId = logonData.tpaId.orEmpty()
        val employerId = logonData.employerId.orEmpty()
        val employeeId = logonData.employeeId.orEmpty()

        val participantList = loginProvider.beneficiaryListForSecurityProfile(
            tpaId,
            employerId,
            employeeId
        )

        val employeeList = loginProvider.apiUserService.innoassociations(tpaId, employerId, employeeId)

        //Get user information
        val response =
            employeeService.getEmployee(
                RequestIdGenerator.generate(),
                tpaId, employerId, employeeId, true
            )
        y_2.k(this, "User Info response: $logonData")

        //Get Identifier data
        val drugSummaryResponse =
            opportunityRepository.getOpportunitySummaryFromDrug(
                RequestIdGenerator.generate(),
                logonData.smartAccountId.orEmpty()
            )

        // A null summary gives a null participant here, and the rx card and flag fields below then
        // fall back to empty or false.
        val participantDetail = drugSummaryResponse?.response as DrugParticipant?
        y_2.k(this, "Participant summary: $drugSummaryResponse")

        val userInfo = UserInfo(
            tpa = tpaId,
            participantFullName = drugSummaryResponse?.xParticipantId.orEmpty(),
            employerId = employerId,
            userName = username,
            ssn = employeeId,
            participantAccessRights = logonData.participantAccessRights,
            firstName = response.firstName,
            middleInitial = response.middleInitial,
            lastName = response.lastName,
            innoPartnerIds = logonData.innoPartnerIds.orEmpty(),
            accountId = logonData.smartAccountId.orEmpty(),
            language = logonData.languagePreference.orEmpty(),
            availableLanguages = logonData.supportedLanguagePreference ?: emptyList(),
            canChangeLanguage = logonData.allowChangeDefaultLanguage ?: false,
            rxCardId = participantDetail?.rxCardId?.toString().orEmpty(),
            isProvidersSearched = participantDetail?.isProvidersSearched ?: false,
            isLocationTrackingEnabled = participantDetail?.isLocationTrackingEnabled ?: false,
            isFundingCalculatorUsed = participantDetail?.isFundingCalculatorUsed ?: false,
            isTutorialCompleted = participantDetail?.isTutorialCompleted ?: false,
            isOnboardingCompleted = participantDetail?.isOnboardingCompleted ?: false,
            dob = response.birthDate ?: Date(),
            gender = response.gender,
            isAllowInvestmentsState = logonData.investmentSolutionStates,
            contactLanguage = response.languagePreference,
            bankAccountLastDigits = response.bankAccountNumberLastDigits,
            bankRoutingLastDigits = response.bankRoutingNumberLastDigits,
            associatedParticipants = participantList,
            associatedInnoEmployees = employeeList,
        )

        parametersProvider.userInfo = userInfo
        RequestIdGenerator.userInfoPref.value.set(userInfo)
    }

    suspend fun forgotUsername(email: String) = loginProvider.forgotUsername(email)

    /**
     * Reads the header named by HsaAccountFormState.authHeaderKey from the handshake reply and
     * stores that single value in three fields. login later overwrites accessToken with its own
     * token.
     */
    suspend fun performHandshake(username: String) {
        var handshakeResponse = doHandshake(username)

        y_2.k(this, "Handshake response received")

        val authHeader = handshakeResponse.getAuthHeader(HsaAccountFormState.authHeaderKey)

        y_2.k(this, "Auth header set")

        authenticationProvider.apply {
            this.authHeader = authHeader
            this.accessToken = authHeader
            this.mulAccessToken = authHeader
        }
    }


    /**
     * Pairs the server's analyze response with the logon outcome. customError can be non-null only
     * when isSuccess is false.
     */
    data class AnalyzeCustomResponse(
        val analyzeResponse: AnalyzeResponse,
        val isSuccess: Boolean,
        val customError: String?
    )
}
