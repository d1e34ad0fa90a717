/*
 * Sends the edited profile form to the employee service and returns the profile user the service
 * gives back. Identifiers come from the given user info, and form fields supply the contact,
 * address and reimbursement values. Unlike the withdrawal-account action, it does not store the
 * result in the view model.
 */
package app.profile

import android.app.Application
import app.util2.RequestIdGenerator.generate
import com.igoe.fismobile.R
import com.zenrador.fismobile.repository.model.profile.ProfileUser
import com.zenrador.fismobile.repository.model.user.UserInfo

class UpdateProfileAction(
    private val viewModel: ProfileEditViewModel,
    private val formState: ProfileEditFields
) {
    suspend operator fun invoke(userInfo: UserInfo): ProfileUser {
        // Keeps only the part before the first "|" of each entry in the states string array, so an
        // entry of the form "X|Y" becomes "X". An entry without "|" is kept whole.
        val states = viewModel.getApplication<Application>().resources
            .getStringArray(R.array.states)
            .map { it.split("|")[0] }
        val employeeService = viewModel.employeeService
        return with(userInfo) {
            // Phone and mobile numbers keep only their digits, so "(123) 456-7890" is sent as
            // "1234567890". The selected state code and validation message must be set beforehand;
            // if either is null, the !! throws a NullPointerException before the service is
            // called.
            employeeService.updateProfile(
                    generate(),
                    pan,
                    tpaId,
                    employerId,
                    employeeId,
                    formState.reimbursementMethod,
                    formState.emailField.getValueOrDefault(""),
                    formState.phoneField.getValueOrDefault("").trim().filter { it.isDigit() },
                    formState.mobileNumberField.getValueOrDefault("").trim().filter { it.isDigit() },
                    formState.addressLine1Field.getValueOrDefault(""),
                    formState.addressLine2Field.getValueOrDefault(""),
                    formState.cityField.getValueOrDefault(""),
                    states[formState.stateErrorId],
                    formState.zipField.getValueOrDefault(""),
                    shippingAddressLine1 = if (formState.shippingSameAsBilling) formState.shippingAddressLine1Field.getValueOrDefault("") else "",
                    shippingAddressLine2 = if (formState.shippingSameAsBilling) formState.shippingAddressLine2Field.getValueOrDefault("") else "",
                    shippingCity = if (formState.shippingSameAsBilling) formState.shippingCityField.getValueOrDefault("") else "",
                    shippingState = if (formState.shippingSameAsBilling) states[formState.zipErrorId] else "",
                    shippingZip = if (formState.shippingSameAsBilling) formState.shippingZipField.getValueOrDefault("") else "",
                    formState.shippingSameAsBilling,
                    formState.selectedStateCode!!,
                    formState.validationMessage!!,
                    true)
        }
    }
}
