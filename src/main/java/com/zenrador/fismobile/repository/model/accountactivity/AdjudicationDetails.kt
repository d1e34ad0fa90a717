/*
 * The amounts of a claim by adjudication outcome.
 */
package com.zenrador.fismobile.repository.model.accountactivity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates writeToParcel, the CREATOR and the reading code from the nine primary
 * constructor properties, all of them non-null Doubles.
 */
@Parcelize
data class AdjudicationDetails(
    val pended: Double,
    val denied: Double,
    val excluded: Double,
    val eligible: Double,
    val deductible: Double,
    val offset: Double,
    val onHold: Double,
    val lowFunds: Double,
    val approved: Double,
) : Parcelable
