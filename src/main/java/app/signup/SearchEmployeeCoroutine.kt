/*
 * Searches for an employee by the given identity details, adding the current session token as the
 * fourth SearchEmployeeParams argument, between taxIdType and dateOfBirth.
 */
package app.signup

import com.zenrador.fismobile.repository.model.registration.SearchEmployeeParams

suspend fun EmployerSearchViewModel.searchEmployeeCoroutine(
    clientId: String,
    userId: String,
    taxIdType: String,
    dateOfBirth: String,
    postalCode: String,
    phone: String
): Any? {
    val sessionToken = parametersProvider.getSessionToken()
    return provider.searchEmployee(
        SearchEmployeeParams(
            clientId,
            userId,
            taxIdType,
            sessionToken,
            dateOfBirth,
            postalCode,
            phone
        )
    )
}
