/*
 * Reads the three entered amounts from the view model, formats each as a two-decimal string and
 * sends them with the user's pan and ids to the gateway's validateProfile call, returning its
 * result unchanged.
 */
package app.profile

import com.zenrador.fismobile.repository.model.user.UserInfo
import java.util.Locale

/**
 * Submits the entered amounts for profile validation.
 */
class AccountValidationSubmitAction(private val viewModel: HsaContributionViewModel) {

    suspend operator fun invoke(userInfo: UserInfo): Any? {
        val amounts = viewModel.amounts
        // Locale.US keeps a dot as separator on any device locale, so 1.5 becomes "1.50"; a null
        // amount throws at !! before any request.
        val employerAmount = String.format(Locale.US, "%.2f", amounts.employerAmount.value.get()!!.toDouble())
        val employeeAmount = String.format(Locale.US, "%.2f", amounts.employeeAmount.value.get()!!.toDouble())
        val totalAmount = String.format(Locale.US, "%.2f", amounts.totalAmount.value.get()!!.toDouble())

        return viewModel.employeeService.gateway.validateProfile(
            userInfo.pan,
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
            employerAmount,
            employeeAmount,
            totalAmount
        )
    }
}
