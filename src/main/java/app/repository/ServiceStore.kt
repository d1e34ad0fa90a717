/*
 * Find care's calls to the care vendor: providers page by page, the speciality and procedure
 * searches of the search form, and the vendor's care locations (urgent care) near a ZIP code.
 */
package app.repository

import com.zenrador.fismobile.api.model.ApiInsurance
import com.zenrador.fismobile.api.service.ApiCareService
import com.zenrador.fismobile.repository.model.careService.CareSearchResponse
import com.zenrador.fismobile.repository.model.common.VendorLocationsResponse
import com.zenrador.fismobile.repository.model.common.VendorResponse

class ServiceStore(private val service: ApiCareService) {

    /**
     * Pass-through: the nullable arguments go to the service as they are, and a null result is
     * handed back to the caller.
     */
    suspend fun getProviders(
        languageCode: String,
        query: String,
        limit: Int,
        page: Int,
        maxDistance: Int,
        countyCode: String?,
        field1: String?,
        field2: String?,
        field3: String?
    ): VendorResponse? =
        service.getProviders(languageCode, query, limit, page, maxDistance, countyCode, field1, field2, field3)

    /**
     * Takes its arguments in the order language, limit, query, which differs from getProviders,
     * where the query comes before the limit.
     */
    suspend fun getSpecialities(languageCode: String, limit: Int, query: String): CareSearchResponse =
        service.getSpecialities(languageCode, limit, query)

    /**
     * Same argument order as getSpecialities.
     */
    suspend fun getProcedures(languageCode: String, limit: Int, query: String): CareSearchResponse =
        service.getProcedures(languageCode, limit, query)

    /**
     * Passes locationType and the ZIP code as given; like getProviders, the result may be null.
     */
    suspend fun getVendorProviders(
        languageCode: String,
        locationType: String,
        zipCode: String,
        maxDistance: Int,
        limit: Int
    ): VendorLocationsResponse? =
        service.getVendorProviders(languageCode, locationType, zipCode, maxDistance, limit)

    /**
     * Unlike the provider calls, this result is not nullable.
     */
    suspend fun getInsurances(languageCode: String, query: String): List<ApiInsurance> =
        service.getInsurances(languageCode, query)
}
