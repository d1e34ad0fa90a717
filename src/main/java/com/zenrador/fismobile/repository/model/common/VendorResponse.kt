/*
 * One page of providers from the provider search, with the page number and the page count.
 */
package com.zenrador.fismobile.repository.model.common

import com.zenrador.fismobile.repository.model.careService.Provider

data class VendorResponse(
    val parameters: Parameters,
    val data: List<Provider>?,
) {
    data class Parameters(
        val page: Int,
        val totalCount: Int,
    )
}
