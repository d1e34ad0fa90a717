/*
 * Fetches one page of providers within a distance of 25 and passes the response and callback to
 * the view model's appendProviders.
 */
package quanotix

import app.util.UiHelpers

class LoadProvidersContinuation(
    private val viewModel: QuanoTixViewModel,
    private val query: String?,
    private val limit: String?,
    private val filter: String?,
    private val field: String?,
    private val callback: (Any) -> Unit
) {
    suspend fun run() {
        val languageCode = UiHelpers.getLanguageStringValue("language_code_en")
        // A null query becomes the text "null".
        val query = query.toString()
        // A null limit defaults to 10.
        val limit = limit?.toInt() ?: 10
        val page = viewModel.page
        // An empty field counts as absent, so field1 and field2 fall back to fixed names.
        val filterFields = if (field.isNullOrEmpty()) null else field

        // latitude and longitude are left at their defaults
        val response = viewModel.quanoTixProvider.getProviders(
            languageCode = languageCode,
            query = query,
            limit = limit,
            page = page,
            maxDistance = 25,
            countyCode = filter,
            field1 = filterFields ?: "find_care_procedure_n_cost",
            field2 = filterFields ?: "insurances",
            field3 = field
        )

        QuanoTixViewModel.appendProviders(viewModel, response, callback)
    }
}
