/*
 * A benefit card of the employee or of a dependent (dependentId set).
 */
package com.zenrador.fismobile.repository.model.cards

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Card(
    val id: String,
    val proxyNumber: String,
    val last4Digits: String,
    val status: CardStatus,
    val dependentId: String?,
) : Parcelable
