/*
 * A partner offered to users (a store or marketplace), by key and name.
 */
package com.zenrador.fismobile.repository.model.user

data class InnoPartnerResponseItem(
    val innoPartnerKey: Long,
    val innoPartnerName: String?,
)
