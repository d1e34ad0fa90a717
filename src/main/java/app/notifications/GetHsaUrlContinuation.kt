/*
 * Asks the participant provider for the HSA URL in the stored language code, for a request id that
 * may be null, and passes the result to setLastQuery.
 */
package app.notifications

import app.util2.RequestIdGenerator as UserSettingsStore

/**
 * Body of NotificationCenterViewModel.getHSAUrl: loads the HSA URL for [requestId].
 */
internal class GetHsaUrlContinuation(
    private val viewModel: NotificationCenterViewModel,
    private val requestId: String?,
) {
    suspend fun invoke() {
        // Store the returned HSA URL on the view model.
        val languageCode = UserSettingsStore.getLanguageCode()
        viewModel.lastQuery =
            viewModel.participantProvider.getHsaUrl(languageCode = languageCode, requestId = requestId)
    }
}
