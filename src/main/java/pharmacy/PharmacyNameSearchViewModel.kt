/*
 * View model of the medicine cabinet's pharmacy search by name: the drug savings participant, the
 * radius picked, the job that runs the pharmacy search and the pharmacy the user picked.
 */
package pharmacy

import androidx.databinding.ObservableField
import app.repository.PharmacyProvider
import app.viewmodel.user.KoinBaseViewModel
import app.viewmodel.user.UserAwareLoadableRequest
import com.zenrador.fismobile.repository.model.drugs.DrugParticipant
import com.zenrador.fismobile.repository.model.pharmacy.Pharmacy

class PharmacyNameSearchViewModel(@JvmField val pharmacyProvider: PharmacyProvider) : KoinBaseViewModel() {

    @JvmField
    val participant = ObservableField<DrugParticipant>()

    @JvmField
    val selectedRadius = ObservableField<String>()

    @JvmField
    val jobRunner: UserAwareLoadableRequest<List<Pharmacy>> = createTargetStore()

    @JvmField
    val selectedPharmacy = ObservableField<Pharmacy>()
}
