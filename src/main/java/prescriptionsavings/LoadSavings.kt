/*
 * Loads what the prescription savings screen shows for one opportunity: the drug savings
 * participant as the partner keeps it, whose prescription of the drug gives its current price
 * when the opportunity names none, and the opportunity's recommendation, pharmacy and drug. The
 * current pharmacy, when known, is the one the savings are compared with.
 */
package prescriptionsavings

import com.zenrador.fismobile.repository.model.drugs.DrugParticipant
import com.zenrador.fismobile.repository.model.opportunity.PrescriptionPharmacy
import com.zenrador.fismobile.repository.model.opportunity.PrescriptionSaving
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope
import provider.ProviderViewModel

class LoadSavings(
    private val viewModel: ProviderViewModel,
    private val opportunity: PrescriptionSaving,
    private val currentPharmacy: PrescriptionPharmacy?,
) : suspend (UserInfo, CoroutineScope) -> SavingsDetails {

    override suspend fun invoke(userInfo: UserInfo, scope: CoroutineScope): SavingsDetails {
        // A request that changes no field gives the stored participant back.
        val participant = viewModel.participantProvider.updateParticipant(DrugParticipant())
        val prescription = participant.prescriptions?.firstOrNull { it.drug?.name == opportunity.genericDrug }
        return SavingsDetails(
            recommendedSavings = opportunity.savingOption,
            savingsReason = opportunity.newPharmacy,
            missingDataInfo = currentPharmacy ?: opportunity.newPharmacy,
            primaryLabel = opportunity.genericDrug,
            secondaryLabel = prescription?.drug?.name ?: opportunity.genericDrug,
            primaryValue = opportunity.newPrice ?: prescription?.price,
        )
    }
}
