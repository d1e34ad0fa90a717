/*
 * Saves the chosen language as an employee preference, sending the session's bank account and
 * routing numbers with it and returning the service's result.
 */
package app.profile

import com.zenrador.fismobile.repository.model.user.UserInfo
import app.util2.RequestIdGenerator

internal suspend fun ProfileViewModel.SendLanguageCoroutine(
    userInfo: UserInfo,
    languageCode: String
) = employeeService.updatePreferences(
    RequestIdGenerator.getLanguageCode(),
    userInfo.pan,
    userInfo.tpaId,
    userInfo.employerId,
    userInfo.employeeId,
    languageCode,
    userInfo.bankAccountNumber,
    userInfo.bankRoutingNumber,
    true
)
