/*
 * Retrofit service: the employee's profile (read, personal information, reimbursement method,
 * direct-deposit account, language and e-mail). Every write answers the profile as it then is.
 * Paths are "employee/<method>", relative to the base URL of its Retrofit (RepoModule).
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.TPAStream
import com.zenrador.fismobile.repository.model.contactus.EmployeeContact
import com.zenrador.fismobile.repository.model.profile.AccountType
import com.zenrador.fismobile.repository.model.profile.ProfileUser
import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Only getTpaStreamToken is a plain Call without the X-Request-Id header. Every other method is a
 * suspend call that sends that header and throws HttpException on a non-2xx answer. Each POST also
 * sends pan beside tpaId, employerId and employeeId.
 */
interface ApiEmployeeService {

    // The impersonation search: employees whose field of the given search type matches the query.
    @GET("employee/searchEmployees")
    suspend fun searchEmployees(
        @Header("X-Request-Id") requestId: String,
        @Query("tpaId") tpaId: String,
        @Query("searchType") searchType: Int,
        @Query("searchValue") query: String
    ): List<com.zenrador.fismobile.api.model.ApiEmployeeSearchResponse>

    // How the employer wants participants to get in touch (contact-us screen).
    @GET("employee/getEmployeeContact")
    suspend fun getEmployeeContact(
        @Header("X-Request-Id") requestId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String
    ): EmployeeContact

    // The employee's access token for the third-party claims stream (TpaStreamFragment); a plain
    // Call, answered through TpaStreamTokenCallback.
    @GET("employee/getTpaStreamToken")
    fun getTpaStreamToken(
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String
    ): Call<TPAStream>

    /**
     * Booleans such as includeAddress go into the URL as the text true or false. This read returns
     * the same ProfileUser type that every POST below answers with, so either can refresh the same
     * held profile.
     */
    @GET("employee/getEmployee")
    suspend fun getEmployee(
        @Header("X-Request-Id") requestId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("includeAddress") includeAddress: Boolean
    ): ProfileUser

    // The body holds the contact, address and shipping fields the profile form edits.
    @POST("employee/updateProfile")
    suspend fun updateProfile(
        @Header("X-Request-Id") requestId: String,
        @Query("pan") pan: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Body profile: Map<String, @JvmSuppressWildcards Any?>
    ): ProfileUser

    /**
     * reimbursementMethod is an enum query value. Unless a converter factory supplies a string
     * converter, Retrofit writes it with toString(), so renaming its constants changes what the
     * server receives. state, validationMessage and setAsCurrent are non-null and always sent.
     */
    @POST("employee/updateReimbursementMethod")
    suspend fun updateReimbursementMethod(
        @Header("X-Request-Id") requestId: String,
        @Query("pan") pan: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("reimbursementMethod") reimbursementMethod: ReimbursementMethod,
        @Query("state") state: String,
        @Query("validationMessage") validationMessage: String,
        @Query("setAsCurrent") setAsCurrent: Boolean
    ): ProfileUser

    /**
     * accountType is nullable. When it is null, Retrofit leaves the accountType parameter out of
     * the URL instead of sending an empty value. reimbursementMethod is written the same way as in
     * updateReimbursementMethod.
     */
    @POST("employee/setWithdrawalAccount")
    suspend fun setWithdrawalAccount(
        @Header("X-Request-Id") requestId: String,
        @Query("pan") pan: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("accountNumber") accountNumber: String,
        @Query("routingNumber") routingNumber: String,
        @Query("accountName") accountName: String,
        @Query("accountType") accountType: AccountType?,
        @Query("reimbursementMethod") reimbursementMethod: ReimbursementMethod,
        @Query("setAsCurrent") setAsCurrent: Boolean
    ): ProfileUser

    /**
     * No account fields are sent, so the server can identify the deposit account only from pan and
     * the three ids. The returned profile is the caller's only confirmation besides the absence of
     * an exception.
     */
    @POST("employee/deleteDirectDeposit")
    suspend fun deleteDirectDeposit(
        @Header("X-Request-Id") requestId: String,
        @Query("pan") pan: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String
    ): ProfileUser

    /**
     * bankAccountNumber and bankRoutingNumber are nullable, and a null one is dropped from the
     * query string. A language-only change can therefore send neither, while languageCode and
     * setAsCurrent always go.
     */
    @POST("employee/updatePreferences")
    suspend fun updatePreferences(
        @Header("X-Request-Id") requestId: String,
        @Query("pan") pan: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("languageCode") languageCode: String,
        @Query("bankAccountNumber") bankAccountNumber: String?,
        @Query("bankRoutingNumber") bankRoutingNumber: String?,
        @Query("setAsCurrent") setAsCurrent: Boolean
    ): ProfileUser

    /**
     * This has the same optional bank fields and setAsCurrent as updatePreferences, with email in
     * place of languageCode. A null bank field is left out of the URL.
     */
    @POST("employee/sendEmail")
    suspend fun sendEmail(
        @Header("X-Request-Id") requestId: String,
        @Query("pan") pan: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("email") email: String,
        @Query("bankAccountNumber") bankAccountNumber: String?,
        @Query("bankRoutingNumber") bankRoutingNumber: String?,
        @Query("setAsCurrent") setAsCurrent: Boolean
    ): ProfileUser
}
