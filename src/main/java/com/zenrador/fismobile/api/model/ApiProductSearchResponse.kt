/*
 * Result of an eligible-product search.
 */
package com.zenrador.fismobile.api.model

data class ApiProductSearchResponse(val products: List<ApiProducts>?)
