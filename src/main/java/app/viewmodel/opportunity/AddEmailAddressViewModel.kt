/*
 * State of the add-email-address opportunity screen: the typed address and the request that sends
 * it through the employee repository for the signed-in user.
 */
package app.viewmodel.opportunity

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.repository.EmployeeRepository
import app.viewmodel.user.KoinBaseViewModel
import com.zenrador.fismobile.activity.ActivityOnboarding

class AddEmailAddressViewModel(val employeeRepository: EmployeeRepository) : KoinBaseViewModel() {

    val emailAddress = ObservableField<String>()

    val sendEmailRequest = createTargetStore<Unit>()

    /**
     * The save button of the onboarding step: sends the typed address for the signed-in user.
     * The screen observes sendEmailRequest and moves on once it succeeds.
     */
    fun proceed(activity: ActivityOnboarding) {
        sendEmailRequest.loadInScopeWithUser(viewModelScope) { userInfo, _ -> SendEmailLambda(this)(userInfo) }
    }
}
