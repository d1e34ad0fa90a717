/*
 * The cost range of a care service near the user: minimum, median and maximum.
 */
package com.zenrador.fismobile.repository.model.careService

data class CareServiceCostEstimate(
    val minimum: Double,
    val median: Double,
    val maximum: Double,
)
