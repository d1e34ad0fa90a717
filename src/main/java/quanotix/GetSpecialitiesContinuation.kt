/*
 * Looks up specialities for queries of three or more characters and maps each uuid to its display
 * name.
 */
package quanotix

class GetSpecialitiesContinuation(
    private val query: String,
    private val viewModel: QuanoTixViewModel
) {
    suspend fun run(): Map<String, String> {
        if (query.length < 3) return emptyMap()

        val response = viewModel.quanoTixProvider.getSpecialities(
            languageCode = "en",
            limit = 100,
            query = query
        )

        // Entries without a uuid are dropped, and a missing display becomes an empty string.
        return (response.results?.mapNotNull { speciality ->
            val uuid = speciality.uuid ?: return@mapNotNull null
            Pair(uuid, speciality.display ?: "")
        } ?: emptyList()).toMap()
    }
}
