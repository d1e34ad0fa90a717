/*
 * The confirm button's request on the confirm-insurance screen: saves the carrier picked in the
 * insurance view model as the participant's insurance (run through the view model's
 * confirmRequest, which reports loading, the saved participant and errors).
 */
package m6

import app.insurance.InsuranceProviderViewModel
import com.zenrador.fismobile.repository.model.drugs.DrugParticipant

class ConfirmInsuranceProviderSubmit(private val viewModel: InsuranceProviderViewModel) : suspend () -> DrugParticipant {
    override suspend fun invoke(): DrugParticipant = viewModel.confirm()
}
