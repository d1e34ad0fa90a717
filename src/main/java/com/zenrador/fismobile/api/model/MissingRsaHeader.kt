/*
 * Tells whether a failed call was refused because the request lacked the RSA header the server
 * expects for the user.
 */
package com.zenrador.fismobile.api.model

import com.zenrador.fismobile.api.exception.ApiException

fun Exception.isMissingRSAHeader(): Boolean =
    this is ApiException && errorResponse.description?.contains("RSA header", ignoreCase = true) == true
