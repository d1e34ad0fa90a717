/*
 * The TPA's text message campaign: its status ("Active" when running) and the SMS gateway it uses
 * ("none" when there is none).
 */
package com.zenrador.fismobile.repository.model.communications

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Campaigns(
    val status: String?,
    val gateway: String?,
) : Parcelable
