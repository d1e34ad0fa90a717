/*
 * View model of the medicine cabinet: the drug savings participant, the search radius picked for
 * the prices, and the loader that reloads the drugs after a change.
 */
package medicinecabinet

import androidx.databinding.ObservableField
import app.repository.ParticipantProvider
import app.viewmodel.user.KoinBaseViewModel
import app.viewmodel.user.UserAwareLoadableRequest
import com.zenrador.fismobile.repository.model.drugs.DrugParticipant

class MedicineCabinetViewModel(@JvmField val participantProvider: ParticipantProvider) : KoinBaseViewModel() {

    @JvmField
    val participant = ObservableField<DrugParticipant>()

    @JvmField
    val radius = ObservableField<String>()

    @JvmField
    val drugsLoader: UserAwareLoadableRequest<DrugParticipant> = createTargetStore()
}
