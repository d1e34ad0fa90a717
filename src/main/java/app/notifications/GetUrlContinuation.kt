/*
 * Asks the participant provider for a URL in the stored language code, for a request id that may
 * be null, and passes the result to setSearchQuery.
 */
package app.notifications

import app.util2.RequestIdGenerator as UserSettingsStore

/**
 * Body of NotificationCenterViewModel.getUrl: loads the URL for [requestId].
 */
internal class GetUrlContinuation(
    private val viewModel: NotificationCenterViewModel,
    private val requestId: String?,
) {
    suspend fun invoke() {
        // Store the returned URL on the view model.
        val languageCode = UserSettingsStore.getLanguageCode()
        viewModel.searchQuery =
            viewModel.participantProvider.getUrl(languageCode = languageCode, requestId = requestId)
    }
}
