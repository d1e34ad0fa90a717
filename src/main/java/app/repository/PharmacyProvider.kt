/*
 * Pharmacies near a ZIP code, from the drug savings partner, page by page.
 */
package app.repository

import com.zenrador.fismobile.api.sma_service.DrugsService
import com.zenrador.fismobile.repository.model.pharmacy.Pharmacy
import com.zenrador.fismobile.repository.model.pharmacy.toPharmacy

class PharmacyProvider(private val service: DrugsService) {

    suspend fun searchPharmacies(clientId: String, zipCode: String, radius: Int, name: String?, page: Int): List<Pharmacy> =
        service.searchPharmacies(clientId, zipCode, radius, name, page).map { it.toPharmacy() }
}
