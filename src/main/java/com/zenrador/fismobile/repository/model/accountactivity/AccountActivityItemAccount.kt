/*
 * An account (plan) an activity item was paid from.
 */
package com.zenrador.fismobile.repository.model.accountactivity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountActivityItemAccount(
    val name: String,
) : Parcelable
