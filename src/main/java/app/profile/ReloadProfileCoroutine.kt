/*
 * Loads the employee profile and the dependents list, stores both in the view model's state
 * holders, and returns them as a pair; the dependents list may be null.
 */
package app.profile

import com.zenrador.fismobile.repository.model.profile.Dependent
import com.zenrador.fismobile.repository.model.profile.ProfileUser
import com.zenrador.fismobile.repository.model.user.UserInfo
import app.util2.RequestIdGenerator

internal suspend fun ProfileViewModel.ReloadProfileCoroutine(
    userInfo: UserInfo
): Pair<ProfileUser, List<Dependent>?> {
    val profile = loadProfile(userInfo)
    var dependents = dependentsProvider.getDependents(
        RequestIdGenerator.getLanguageCode(),
        userInfo.tpaId,
        userInfo.employerId,
        userInfo.employeeId
    )
    // Both states update only after both loads finish.
    profileState.data.postValue(profile)
    dependentsState.data.postValue(dependents)
    return profile to dependents
}
