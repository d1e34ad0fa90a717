/*
 * Loads the employee profile and picks the phone number the add-phone screen starts with: the
 * mobile number if set, else the phone number, else an empty string.
 */
package app.viewmodel.opportunity

import app.util2.RequestIdGenerator
import com.zenrador.fismobile.repository.model.profile.ProfileUser
import com.zenrador.fismobile.repository.model.user.UserInfo

internal class LoadPhoneLambda(private val viewModel: AddMobilePhoneViewModel) {
    suspend operator fun invoke(userInfo: UserInfo): String {
        val user: ProfileUser = viewModel.employeeRepository.getProfile(RequestIdGenerator.generate(), userInfo.tpaId,
                userInfo.employerId, userInfo.employeeId, true)
        return if (user.mobileNumber.isNotEmpty()) {
            // A number longer than 10 characters, say 11, goes through ii.o_2.w0 with "1"; one of
            // 10 or fewer is returned as stored.
            if (user.mobileNumber.length > 10) {
                ii.o_2.w0("1", user.mobileNumber)
            } else {
                user.mobileNumber
            }
        } else if (user.phone.isNotEmpty()) {
            if (user.phone.length > 10) {
                ii.o_2.w0("1", user.phone)
            } else {
                user.phone
            }
        } else {
            ""
        }
    }
}
