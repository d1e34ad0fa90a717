/*
 * Immutable value pairing a trust account number string with a Boolean encryption flag.
 */
package com.zenrador.fismobile.api.model

data class ApiDevenirParams(
    val IsTrustAccountNumberEncrypted: Boolean,
    val TrustAccountNumber: String
)
