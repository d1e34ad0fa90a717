/*
 * One year of an HSA's contributions: the total so far, the catch-up contribution, whether the
 * coverage is single, and the IRS limits for single and family coverage.
 */
package com.zenrador.fismobile.repository.model.contribution

import android.os.Parcel
import android.os.Parcelable

data class ContributionByYear(
    val totalContributionsYTD: Double,
    val currYrCatchUpContribution: Double,
    val isSingle: Boolean,
    val singleIRSLimit: Double,
    val familyIRSLimit: Double,
) : Parcelable {

    // Reads in the order writeToParcel writes.
    private constructor(parcel: Parcel) : this(
        totalContributionsYTD = parcel.readDouble(),
        currYrCatchUpContribution = parcel.readDouble(),
        isSingle = parcel.readInt() != 0,
        singleIRSLimit = parcel.readDouble(),
        familyIRSLimit = parcel.readDouble(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(totalContributionsYTD)
        parcel.writeDouble(currYrCatchUpContribution)
        parcel.writeInt(if (isSingle) 1 else 0)
        parcel.writeDouble(singleIRSLimit)
        parcel.writeDouble(familyIRSLimit)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ContributionByYear> {
            override fun createFromParcel(parcel: Parcel): ContributionByYear = ContributionByYear(parcel)

            override fun newArray(size: Int): Array<ContributionByYear?> = arrayOfNulls(size)
        }
    }
}
