/*
 * View model of the prescription savings screen, built by Koin with the drug savings participant
 * provider. savingsData holds the savings loaded for the opportunity shown.
 */
package provider

import app.repository.ParticipantProvider
import app.viewmodel.user.KoinBaseViewModel
import app.viewmodel.user.UserAwareLoadableRequest
import prescriptionsavings.SavingsDetails

class ProviderViewModel(val participantProvider: ParticipantProvider) : KoinBaseViewModel() {

    val savingsData: UserAwareLoadableRequest<SavingsDetails> = createTargetStore()
}
