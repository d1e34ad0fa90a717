/*
 * The care locations (such as urgent care facilities) the vendor found near the participant.
 */
package com.zenrador.fismobile.repository.model.common

import com.zenrador.fismobile.repository.model.provider.Location

data class VendorLocationsResponse(
    val data: List<Location>?,
)
