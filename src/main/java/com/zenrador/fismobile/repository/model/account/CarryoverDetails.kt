/*
 * Carryover and rollover amounts of a flexible spending account, with the labels the server gives
 * them and whether the plan is in its grace period.
 */
package com.zenrador.fismobile.repository.model.account

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable so the carryover amounts can be passed between screens; the two rollover labels and
 * their amounts are required, and every other field may be null.
 */
data class CarryoverDetails(
    val rolloverInLabel: String,
    val rolloverInAmt: Double,
    val rolloverOutLabel: String,
    val rolloverOutAmt: Double,
    val carryOverPeriodCustomMessage: String?,
    val expiringAmount: Double?,
    val isInGracePeriod: Boolean?,
    val customCarryoverAmountLabel: String?,
    val customCarryoverAmount: Double?,
) : Parcelable {

    // Reads in the order writeToParcel writes; nullable values go through writeValue.
    private constructor(parcel: Parcel) : this(
        rolloverInLabel = parcel.readString()!!,
        rolloverInAmt = parcel.readDouble(),
        rolloverOutLabel = parcel.readString()!!,
        rolloverOutAmt = parcel.readDouble(),
        carryOverPeriodCustomMessage = parcel.readString(),
        expiringAmount = parcel.readValue(Double::class.java.classLoader) as Double?,
        isInGracePeriod = parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
        customCarryoverAmountLabel = parcel.readString(),
        customCarryoverAmount = parcel.readValue(Double::class.java.classLoader) as Double?,
    )

    /**
     * The order here must match the private constructor field by field. The non-null labels are
     * read back with !!, and the non-null amounts use writeDouble with no null marker, so only the
     * nullable amounts and the grace flag need writeValue.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rolloverInLabel)
        parcel.writeDouble(rolloverInAmt)
        parcel.writeString(rolloverOutLabel)
        parcel.writeDouble(rolloverOutAmt)
        // writeString accepts null and readString returns it, so the optional message and the
        // custom label need no marker of their own.
        parcel.writeString(carryOverPeriodCustomMessage)
        parcel.writeValue(expiringAmount)
        parcel.writeValue(isInGracePeriod)
        parcel.writeString(customCarryoverAmountLabel)
        parcel.writeValue(customCarryoverAmount)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CarryoverDetails> {
            // Exposed through @JvmField as the static CREATOR field that the Parcelable contract
            // looks up when the object is read back; the private constructor does the reading.
            override fun createFromParcel(parcel: Parcel): CarryoverDetails = CarryoverDetails(parcel)

            override fun newArray(size: Int): Array<CarryoverDetails?> = arrayOfNulls(size)
        }
    }
}
