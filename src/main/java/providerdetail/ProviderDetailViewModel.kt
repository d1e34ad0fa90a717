/*
 * View model of the find care provider details screen, built by Koin with the drug savings
 * participant provider.
 */
package providerdetail

import androidx.lifecycle.ViewModel
import app.repository.ParticipantProvider

class ProviderDetailViewModel(val participantProvider: ParticipantProvider) : ViewModel()
