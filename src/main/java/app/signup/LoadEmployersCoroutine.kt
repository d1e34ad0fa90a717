/*
 * Searches employers by name only when the admin options grant name selection during registration;
 * otherwise returns a model holding just the false flag.
 */
package app.signup

import com.zenrador.fismobile.repository.model.signup.EmployersModel
import com.zenrador.fismobile.repository.model.signup.TpaOption

suspend fun EmployerSearchViewModel.loadEmployersCoroutine(employerName: String): EmployersModel {
    val adminSession = provider.service.adminOptions(parametersProvider.getSessionToken())
    // A null tpaOption counts as 0.
    val allowSel = TpaOption.AllowSelEmployerByNameInRegistration.hasRight(adminSession.tpaOption ?: 0)
    return if (!allowSel) {
        EmployersModel(allowSel)
    } else {
        val result = provider.searchEmployers(parametersProvider.getSessionToken(), employerName)
        EmployersModel(allowSel, result)
    }
}
