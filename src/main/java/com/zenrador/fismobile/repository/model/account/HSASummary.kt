/*
 * Summary of a health savings account: this and last year's contributions, rollovers,
 * distributions and interest, what is available to spend and invest, and the investment trust
 * account number.
 */
package com.zenrador.fismobile.repository.model.account

import android.os.Parcel
import android.os.Parcelable

/**
 * Ten amounts are non-null Doubles, while totalAvailabletoInvest, minAutoTransferAmount and
 * trustAcctNum may be null, which is why those three are parcelled differently from the rest.
 */
data class HSASummary(
    val currentYearContributions: Double,
    val currentYearTotContributions: Double,
    val currentYearRolloverContributions: Double,
    val currentYearDistributions: Double,
    val currentYearInterestPaid: Double,
    val priorYearContributions: Double,
    val totalPriorContributions: Double,
    val priorYearRolloverContributions: Double,
    val priorYearDistributions: Double,
    val totalAvailableToSpend: Double,
    val totalAvailabletoInvest: Double?,
    val minAutoTransferAmount: Double?,
    val trustAcctNum: String?,
) : Parcelable {

    // Reads in the order writeToParcel writes; nullable values go through writeValue.
    private constructor(parcel: Parcel) : this(
        currentYearContributions = parcel.readDouble(),
        currentYearTotContributions = parcel.readDouble(),
        currentYearRolloverContributions = parcel.readDouble(),
        currentYearDistributions = parcel.readDouble(),
        currentYearInterestPaid = parcel.readDouble(),
        priorYearContributions = parcel.readDouble(),
        totalPriorContributions = parcel.readDouble(),
        priorYearRolloverContributions = parcel.readDouble(),
        priorYearDistributions = parcel.readDouble(),
        totalAvailableToSpend = parcel.readDouble(),
        totalAvailabletoInvest = parcel.readValue(Double::class.java.classLoader) as Double?,
        minAutoTransferAmount = parcel.readValue(Double::class.java.classLoader) as Double?,
        trustAcctNum = parcel.readString(),
    )

    /**
     * Writes the fields in declaration order, and the private constructor reads them back in that
     * same sequence with matching calls; a parcel carries no field names, so adding, removing or
     * reordering a field on one side only shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(currentYearContributions)
        parcel.writeDouble(currentYearTotContributions)
        parcel.writeDouble(currentYearRolloverContributions)
        parcel.writeDouble(currentYearDistributions)
        parcel.writeDouble(currentYearInterestPaid)
        parcel.writeDouble(priorYearContributions)
        parcel.writeDouble(totalPriorContributions)
        parcel.writeDouble(priorYearRolloverContributions)
        parcel.writeDouble(priorYearDistributions)
        parcel.writeDouble(totalAvailableToSpend)
        // writeValue stores a type tag before the value, so a null Double comes back as null;
        // writeDouble has no null form.
        parcel.writeValue(totalAvailabletoInvest)
        parcel.writeValue(minAutoTransferAmount)
        // writeString accepts null and readString returns it as null, so the account number needs
        // no tag.
        parcel.writeString(trustAcctNum)
    }

    /**
     * Zero because no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    companion object {
        /**
         * JvmField makes CREATOR a plain static field, which Android looks up by reflection to
         * unparcel this class.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<HSASummary> {
            override fun createFromParcel(parcel: Parcel): HSASummary = HSASummary(parcel)

            // Gives empty slots that the reader of a parcelled array fills.
            override fun newArray(size: Int): Array<HSASummary?> = arrayOfNulls(size)
        }
    }
}
