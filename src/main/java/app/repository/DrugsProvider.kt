/*
 * Turns drug-service responses into app models. Price search builds one DrugPricing per pharmacy
 * claim, using only the first search result. Drug search keeps only entries that have a product
 * name.
 */
package app.repository

import com.zenrador.fismobile.api.sma_service.DrugsService
import com.zenrador.fismobile.repository.model.drugs.Drug
import com.zenrador.fismobile.repository.model.drugs.DrugPricing
import com.zenrador.fismobile.repository.model.drugs.toDrug
import com.zenrador.fismobile.repository.model.pharmacy.toPharmacy

class DrugsProvider(
    private val service: DrugsService
) {
    suspend fun searchDrugPrices(clientId: String, userId: String, token: String, drugId: String, page: Int, itemsPerPage: Int, maxDistance: Int): List<DrugPricing>? {
        val searchDrugsApiResult = service.searchDrugPrices(clientId, userId, token, drugId, page, itemsPerPage, maxDistance)
        // A null or empty response returns null. An empty list comes back only when the first
        // result has no claims or none of its claims has an Nabp.
        if (searchDrugsApiResult.isNullOrEmpty()) {
            return null
        }

        val claims = searchDrugsApiResult.firstOrNull()?.claims ?: emptyList()
        val drugType = searchDrugsApiResult.getOrNull(0)?.drug?.type

        val pricings = claims.mapNotNull { claim ->
            val nabp = claim.pharmacy?.Nabp

            nabp?.let {
                // Every claim that shares an Nabp gets the copay of the first claim with that
                // Nabp. For example, two claims for one pharmacy with copays "5" and "7" both
                // price at 5.0.
                val costForSameNabp = claims.firstOrNull { it.pharmacy?.Nabp == nabp }
                val copay = costForSameNabp?.cost?.copay

                // Brand drugs put the copay in the second DrugPricing argument and all other types
                // in the third. A copay that is not numeric becomes null.
                if (drugType == "Brand") {
                    // claim.pharmacy cannot be null here, because its Nabp was read above.
                    DrugPricing(claim.pharmacy!!.toPharmacy(), copay?.toDoubleOrNull(), null)
                } else {
                    DrugPricing(claim.pharmacy!!.toPharmacy(), null, copay?.toDoubleOrNull())
                }
            }
        }
        return if (pricings.isNotEmpty()) jf.u_2.e0(pricings) else pricings
    }

    suspend fun searchDrugs(clientId: String, query: String): List<Drug> {
        return service.searchDrugs(clientId, query).filter { !it.productName.isNullOrEmpty() }.map {
            it.toDrug()
        }
    }
}
