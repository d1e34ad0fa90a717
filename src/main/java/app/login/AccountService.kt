/*
 * The session holder: the signed-in user (set by LoginService, kept in the user_preferences file
 * so a recreated process can restore it), the client's public IP address that the screens look
 * up, and the values the sign-in and sign-up requests send about this device and session.
 */
package app.login

import android.os.Build
import app.util2.RequestIdGenerator
import com.zenrador.fismobile.repository.model.profile.GenderEnum
import com.zenrador.fismobile.repository.model.user.UserInfo
import java.util.Date
import java.util.UUID

class AccountService {

    @JvmField
    var userInfo: UserInfo? = null

    // The session is the signed-in user; clearing it signs the user out of this holder.
    var session: UserInfo?
        get() = userInfo
        set(value) {
            userInfo = value
        }

    // The public IP address the screens send with changes of profile, bank account or password.
    var ipAddress: String = ""

    var clientIp: String
        get() = ipAddress
        set(value) {
            ipAddress = value
        }

    var cachedIpAddress: String
        get() = ipAddress
        set(value) {
            ipAddress = value
        }

    // The TPA the sign-in requests name: the signed-in user's, none before sign-in.
    val tpa: String?
        get() = userInfo?.tpaId

    // The client the analyze request names.
    val ua: String = "Android " + Build.VERSION.RELEASE

    val deviceId: String = UUID.randomUUID().toString()

    val deviceInfo: String = Build.MANUFACTURER + " " + Build.MODEL

    // Each read gives a fresh request id.
    val requestId: String
        get() = RequestIdGenerator.generate()

    // One token for the sign-up requests of this session.
    private val sessionToken: String = UUID.randomUUID().toString()

    fun getSessionToken(): String = sessionToken

    /** Throws IllegalStateException when no user is signed in. */
    fun getUserInfo(): UserInfo = checkNotNull(userInfo) { "No user is signed in" }

    /** Throws IllegalStateException when no user is signed in. */
    fun validateSession() {
        check(userInfo != null) { "No user is signed in" }
    }

    /** Reads back the user LoginService stored, after the process was recreated. */
    fun restoreSession() {
        userInfo = RequestIdGenerator.userInfoPref.value.get()
    }

    fun logout() {
        userInfo = null
        RequestIdGenerator.userInfoPref.value.a(false)
    }

    fun currentEmployee(): Employee = Employee(userInfo)

    fun getEmployee(): Employee = Employee(userInfo)

    fun userInfo(): Employee = Employee(userInfo)

    fun config(): Config = Config(userInfo)

    /** The signed-in employee as the analytics and greeting read it. */
    class Employee(private val user: UserInfo?) {
        val employeeFirstName: String?
            get() = user?.firstName

        val employeeBirthDate: Date?
            get() = user?.dob

        val employeeGender: GenderEnum?
            get() = user?.gender
    }

    /**
     * The features the user's plan offers. Pharmacy search and drug prices come with the drug
     * savings partner, which issues the Rx card.
     */
    class Config(private val user: UserInfo?) {
        val isFindPharmacyVisible: Boolean
            get() = user?.rxCardId?.isNotEmpty() == true

        val isDrugSearchVisible: Boolean
            get() = user?.rxCardId?.isNotEmpty() == true

        val locationTrackingEnabled: Boolean
            get() = user?.locationTrackingEnabled == true
    }
}
