/*
 * A dependent's full record: name, codes for gender, relationship and status, contact details,
 * billing and shipping address, employment, card and the flex accounts the dependent is added to.
 * Serializable: the details screen hands it to the edit screen in the arguments.
 */
package com.zenrador.fismobile.repository.model.profile

import java.io.Serializable
import java.util.Date

data class DependentDetails(
    val dependentID: String?,
    val firstName: String?,
    val middleInitial: String?,
    val lastName: String?,
    val dependentSSN: String?,
    val birthDate: Date?,
    val gender: Int,
    val relationship: Int,
    val fullTimeStudent: Boolean,
    val phone: String?,
    val addressLine1: String?,
    val addressLine2: String?,
    val city: String?,
    val state: String?,
    val zip: String?,
    val country: String?,
    val shippingAddressLine1: String?,
    val shippingAddressLine2: String?,
    val shippingAddressCity: String?,
    val shippingAddressState: String?,
    val shippingAddressZip: String?,
    val shippingAddressCountry: String?,
    val flexAcctIds: List<String>?,
    val dependentStatus: Int = CardholderStatusEnum.UNSPECIFIED.code,
    val employerId: String? = null,
    val employerName: String? = null,
    val eligibilityDate: Date? = null,
    val terminationDate: Date? = null,
    val cardIssued: Boolean = false,
    val allowIssueNewCard: Boolean = false,
) : Serializable
