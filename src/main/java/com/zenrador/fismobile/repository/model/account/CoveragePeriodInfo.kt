/*
 * One coverage period of an account: its dates, description, life event and amounts.
 */
package com.zenrador.fismobile.repository.model.account

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * Parcelable so a coverage period can be passed between screens; only the two dates and the two
 * descriptions may be null.
 */
data class CoveragePeriodInfo(
    val startDate: Date?,
    val endDate: Date?,
    val customPlanDescription: String?,
    val showCustomPlanDescriptionInCoveragePeriods: Boolean,
    val lifeEventDescription: String?,
    val annualElection: Double,
    val dispPTD: Double,
    val remainingBalance: Double,
) : Parcelable {

    // Reads in the order writeToParcel writes.
    private constructor(parcel: Parcel) : this(
        startDate = parcel.readSerializable() as Date?,
        endDate = parcel.readSerializable() as Date?,
        customPlanDescription = parcel.readString(),
        showCustomPlanDescriptionInCoveragePeriods = parcel.readInt() != 0,
        lifeEventDescription = parcel.readString(),
        annualElection = parcel.readDouble(),
        dispPTD = parcel.readDouble(),
        remainingBalance = parcel.readDouble(),
    )

    /**
     * Must match the read order in the private constructor. Dates go through writeSerializable,
     * which writes a null as well as a Date, so a missing start or end date comes back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
        parcel.writeString(customPlanDescription)
        // The Boolean is stored as an int: true writes 1, and the reader turns any non-zero value
        // back into true.
        parcel.writeInt(if (showCustomPlanDescriptionInCoveragePeriods) 1 else 0)
        parcel.writeString(lifeEventDescription)
        // The three amounts are non-null Doubles, so writeDouble needs no marker for null.
        parcel.writeDouble(annualElection)
        parcel.writeDouble(dispPTD)
        parcel.writeDouble(remainingBalance)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CoveragePeriodInfo> {
            override fun createFromParcel(parcel: Parcel): CoveragePeriodInfo = CoveragePeriodInfo(parcel)

            override fun newArray(size: Int): Array<CoveragePeriodInfo?> = arrayOfNulls(size)
        }
    }
}
