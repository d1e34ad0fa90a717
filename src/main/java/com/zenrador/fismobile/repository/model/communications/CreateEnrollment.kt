/*
 * The user's enrollment in text messages: the mobile number enrolled.
 */
package com.zenrador.fismobile.repository.model.communications

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreateEnrollment(
    val phoneNumber: String?,
) : Parcelable
