/*
 * The bill-pay withdrawal account screen's state: what the participant may do with it, and the
 * account the server holds (the employee's direct-deposit account), loaded when the view model is
 * made and again after an edit.
 */
package payments

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.login.FeatureChecker
import app.repository.EmployeeRepository
import app.util2.RequestIdGenerator
import app.viewmodel.user.KoinBaseViewModel
import com.zenrador.fismobile.repository.model.profile.ProfileUser

class WithdrawalViewModel(val permissions: FeatureChecker, private val employeeService: EmployeeRepository) : KoinBaseViewModel() {

    /** The profile whose bank fields the screen shows. */
    val account = ObservableField<ProfileUser>()
    val accountState = createTargetStore<ProfileUser>()

    init {
        loadAccount()
    }

    fun loadAccount() {
        accountState.loadInScopeWithUser(viewModelScope) { userInfo, _ ->
            employeeService.getEmployee(RequestIdGenerator.generate(), userInfo.tpaId, userInfo.employerId, userInfo.employeeId, false)
                .also { account.set(it) }
        }
    }
}
