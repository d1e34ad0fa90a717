/*
 * Fetches the partner's contribution date bounds into the view model, clearing them and rethrowing
 * when the partner check or the fetch fails.
 */
package app.contribution.viewmodel

import app.util2.RequestIdGenerator

class LoadContributionDatesCoroutine(
    private val productPartner: String?,
    private val viewModel: ResourceViewModel,
)  {
    suspend fun invoke() {
        try {
            val resolvedProductPartner = productPartner
            // A null, empty or whitespace-only partner fails before any request is sent, and the
            // catch below still clears accountDateBounds.
            if (resolvedProductPartner.isNullOrBlank())
                throw IllegalArgumentException("Unknown Product Partner")
            viewModel.accountDateBounds = viewModel.contributionsProvider
                .getContributionDates(languageCode = RequestIdGenerator.getLanguageCode(), productPartner = resolvedProductPartner)
        } catch (e: Exception) {
            viewModel.accountDateBounds = null
            throw e
        }
    }
}
