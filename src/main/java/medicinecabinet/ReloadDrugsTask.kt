/*
 * Saves the medicine cabinet's participant after its search radius changed and hands back the
 * participant the server returns, with the drug prices for the new radius; the view model's
 * drugsLoader runs it.
 */
package medicinecabinet

import com.zenrador.fismobile.repository.model.drugs.DrugParticipant
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

class ReloadDrugsTask(
    private val viewModel: MedicineCabinetViewModel,
) : suspend (UserInfo, CoroutineScope) -> DrugParticipant {

    override suspend fun invoke(userInfo: UserInfo, scope: CoroutineScope): DrugParticipant =
        viewModel.participantProvider.updateParticipant(requireNotNull(viewModel.participant.get()) { "No participant" })
}
