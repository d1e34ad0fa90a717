/*
 * Deletes a user remotely by passing the UserInfo's tpa, employer and employee ids to the user
 * service.
 */
package app.settings

import com.zenrador.fismobile.repository.model.user.UserInfo

/**
 * Suspending, so callers must invoke it from a coroutine or another suspend function.
 */
suspend fun AppSettingsViewModel.deleteAccount(info: UserInfo) {
    val tpaId = info.tpaId
    val employerId = info.employerId
    val employeeId = info.employeeId
    authRemoteSource.apiUserService.deleteUserInfo(tpaId, employerId, employeeId)
}
