/*
 * One page of providers from the provider search, with the page number and the page count, and
 * for a procedure the range of its prices near the ZIP code.
 */
package com.zenrador.fismobile.repository.model.common

import com.zenrador.fismobile.repository.model.careService.CareServiceCostEstimate
import com.zenrador.fismobile.repository.model.careService.Provider

data class VendorResponse(
    val parameters: Parameters,
    val data: List<Provider>?,
    val costEstimate: CareServiceCostEstimate? = null,
) {
    data class Parameters(
        val page: Int,
        val totalCount: Int,
    )
}
