/*
 * Nullable document metadata that can be passed between Android components.
 */
package com.zenrador.fismobile.api.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel writing and CREATOR code from every constructor property, keeping
 * their declared order.
 */
@Parcelize
data class ApiDisclosureDocument(
    val DocFileMapKey: Int?,
    val DocTypeCde: Int?,
    val EmprId: String?,
    val FileKey: Int?,
    val Notes: String?,
    val TpaId: String?,
    val TrustPlanIdKey: String?
) : Parcelable
