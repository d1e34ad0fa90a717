/*
 * Details of one card: whose it is and whether a new card may be issued for it.
 */
package com.zenrador.fismobile.repository.model.cards

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardDetails(
    val proxyNumber: String,
    val dependentId: String?,
    val canReissue: Boolean,
) : Parcelable
