/*
 * The procedure search of the find care form: the procedures whose name matches the typed text,
 * by uuid, for the procedure picker.
 */
package quanotix

class GetProceduresContinuation(
    private val query: String,
    private val viewModel: QuanoTixViewModel
) {
    suspend fun run(): Map<String, String> {
        // Under three characters, skip the request.
        if (query.length < 3) return emptyMap()

        val response = viewModel.quanoTixProvider.getProcedures(
            languageCode = "en",
            limit = 100,
            query = query
        )

        // Entries without a uuid are dropped; a missing display becomes empty.
        return (response.results?.mapNotNull { procedure ->
            val uuid = procedure.uuid ?: return@mapNotNull null
            Pair(uuid, procedure.display ?: "")
        } ?: emptyList()).toMap()
    }
}
