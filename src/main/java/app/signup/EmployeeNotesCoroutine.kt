/*
 * Fetches the notes for one employee using the current session token.
 */
package app.signup

suspend fun EmployerSearchViewModel.employeeNotesCoroutine(employeeId: String): Any? {
    val sessionToken = parametersProvider.getSessionToken()
    return provider.service.employeeNotes(sessionToken, employeeId)
}
