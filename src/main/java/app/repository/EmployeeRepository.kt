/*
 * The employee's profile through the employee service: reading it (also as the participant's
 * profile), editing personal information, reimbursement method, direct-deposit account, language
 * and e-mail; each write returns the profile as the server then has it. The direct-deposit check
 * by small deposits goes through gateway.
 */
package app.repository

import com.zenrador.fismobile.api.model.TPAStream
import com.zenrador.fismobile.api.service.ApiEmployeeService
import com.zenrador.fismobile.api.sma_service.ApiEmployeeServiceGateway
import com.zenrador.fismobile.repository.model.contactus.EmployeeContact
import com.zenrador.fismobile.repository.model.profile.AccountType
import com.zenrador.fismobile.repository.model.profile.ProfileUser
import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod
import retrofit2.Call

class EmployeeRepository(
    val service: ApiEmployeeService,
    val gateway: ApiEmployeeServiceGateway
) {
    /**
     * Hands the request to the employee service unchanged and returns the profile as the service
     * builds it; includeAddress is passed through as is, and getEmployee and getParticipant both
     * end up in this same call.
     */
    suspend fun getProfile(
        requestId: String,
        tpaId: String,
        employerId: String,
        employeeId: String,
        includeAddress: Boolean
    ): ProfileUser = service.getEmployee(requestId, tpaId, employerId, employeeId, includeAddress)

    /**
     * Not suspending: it returns a Retrofit Call, so nothing is sent until the caller executes or
     * enqueues it.
     */
    fun getTpaStreamToken(tpaId: String, employerId: String, employeeId: String): Call<TPAStream> =
        service.getTpaStreamToken(tpaId, employerId, employeeId)

    /**
     * The result type is whatever the service returns; searchType and query reach it unchanged.
     */
    suspend fun searchEmployees(requestId: String, tpaId: String, searchType: Int, query: String) =
        service.searchEmployees(requestId, tpaId, searchType, query)

    suspend fun getEmployeeContact(requestId: String, tpaId: String, employerId: String, employeeId: String): EmployeeContact =
        service.getEmployeeContact(requestId, tpaId, employerId, employeeId)

    /**
     * Same request as getProfile, kept under the name some callers use.
     */
    suspend fun getEmployee(requestId: String, tpaId: String, employerId: String, employeeId: String, includeAddress: Boolean): ProfileUser =
        getProfile(requestId, tpaId, employerId, employeeId, includeAddress)

    /**
     * Also the same request as getProfile: a participant's profile is read exactly like an
     * employee's.
     */
    suspend fun getParticipant(requestId: String, tpaId: String, employerId: String, employeeId: String, includeAddress: Boolean): ProfileUser =
        getProfile(requestId, tpaId, employerId, employeeId, includeAddress)

    /**
     * Packs every field into one map under fixed keys, so each key is always present, blank
     * strings included. Some keys differ from the parameter names: shippingCity, shippingState and
     * shippingZip go out as shippingAddressCity, shippingAddressState and shippingAddressZip.
     * reimbursementMethod is sent as its enum constant's name, and the Boolean values stay
     * Booleans in the map.
     */
    suspend fun updateProfile(
        requestId: String,
        pan: String,
        tpaId: String,
        employerId: String,
        employeeId: String,
        reimbursementMethod: ReimbursementMethod,
        email: String,
        phone: String,
        mobileNumber: String,
        addressLine1: String,
        addressLine2: String,
        city: String,
        state: String,
        zip: String,
        shippingAddressLine1: String,
        shippingAddressLine2: String,
        shippingCity: String,
        shippingState: String,
        shippingZip: String,
        sameAsBilling: Boolean,
        stateCode: String,
        validationMessage: String,
        setAsCurrent: Boolean
    ): ProfileUser = service.updateProfile(
        requestId, pan, tpaId, employerId, employeeId,
        mapOf(
            "reimbursementMethod" to reimbursementMethod.name,
            "email" to email,
            "phone" to phone,
            "mobileNumber" to mobileNumber,
            "addressLine1" to addressLine1,
            "addressLine2" to addressLine2,
            "city" to city,
            "state" to state,
            "zip" to zip,
            "shippingAddressLine1" to shippingAddressLine1,
            "shippingAddressLine2" to shippingAddressLine2,
            "shippingAddressCity" to shippingCity,
            "shippingAddressState" to shippingState,
            "shippingAddressZip" to shippingZip,
            "sameAsBilling" to sameAsBilling,
            "stateCode" to stateCode,
            "validationMessage" to validationMessage,
            "setAsCurrent" to setAsCurrent
        )
    )

    /**
     * Unlike updateProfile, the reimbursement method is handed to the service as the enum itself,
     * not as its name.
     */
    suspend fun updateReimbursementMethod(
        requestId: String,
        pan: String,
        tpaId: String,
        employerId: String,
        employeeId: String,
        reimbursementMethod: ReimbursementMethod,
        state: String,
        validationMessage: String,
        setAsCurrent: Boolean
    ): ProfileUser = service.updateReimbursementMethod(
        requestId, pan, tpaId, employerId, employeeId, reimbursementMethod, state, validationMessage, setAsCurrent
    )

    /**
     * accountType may be null and is forwarded as null. The reimbursement method is sent with the
     * account in the same call.
     */
    suspend fun setWithdrawalAccount(
        requestId: String,
        pan: String,
        tpaId: String,
        employerId: String,
        employeeId: String,
        accountNumber: String,
        routingNumber: String,
        accountName: String,
        accountType: AccountType?,
        reimbursementMethod: ReimbursementMethod,
        setAsCurrent: Boolean
    ): ProfileUser = service.setWithdrawalAccount(
        requestId, pan, tpaId, employerId, employeeId,
        accountNumber, routingNumber, accountName, accountType, reimbursementMethod, setAsCurrent
    )

    /**
     * Makes the same service call as EmployeeProvider.deleteDirectDeposit, with the same arguments
     * in the same order.
     */
    suspend fun deleteDirectDeposit(requestId: String, pan: String, tpaId: String, employerId: String, employeeId: String): ProfileUser =
        service.deleteDirectDeposit(requestId, pan, tpaId, employerId, employeeId)

    /**
     * The bank account and routing numbers are optional and are forwarded as null when absent.
     */
    suspend fun updatePreferences(
        requestId: String,
        pan: String,
        tpaId: String,
        employerId: String,
        employeeId: String,
        languageCode: String,
        bankAccountNumber: String?,
        bankRoutingNumber: String?,
        setAsCurrent: Boolean
    ): ProfileUser = service.updatePreferences(
        requestId, pan, tpaId, employerId, employeeId, languageCode, bankAccountNumber, bankRoutingNumber, setAsCurrent
    )

    /**
     * Takes the same arguments as updatePreferences with the e-mail in place of the language code;
     * the nullable bank numbers are forwarded the same way.
     */
    suspend fun sendEmail(
        requestId: String,
        pan: String,
        tpaId: String,
        employerId: String,
        employeeId: String,
        email: String,
        bankAccountNumber: String?,
        bankRoutingNumber: String?,
        setAsCurrent: Boolean
    ): ProfileUser = service.sendEmail(
        requestId, pan, tpaId, employerId, employeeId, email, bankAccountNumber, bankRoutingNumber, setAsCurrent
    )
}
