/*
 * Several account activity items handed to the mark-as-paid screen together.
 */
package com.zenrador.fismobile.repository.model.accountactivity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountActivityItems(
    val items: List<AccountActivityItem>,
) : Parcelable
