/*
 * The HSA advance of an account: the amount of the current advance still available.
 */
package com.zenrador.fismobile.repository.model.account

import android.os.Parcel
import android.os.Parcelable

data class HsaAdvance(
    val current: Period,
) : Parcelable {

    /**
     * Not Parcelable itself; HsaAdvance writes its one field.
     */
    data class Period(
        val available: Double,
    )

    /**
     * Only Period.available travels in the parcel, so this rebuilds a fresh Period from that one
     * double; a field added to Period would need writing in writeToParcel and reading here, or it
     * is dropped.
     */
    private constructor(parcel: Parcel) : this(Period(parcel.readDouble()))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(current.available)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HsaAdvance> {
            override fun createFromParcel(parcel: Parcel): HsaAdvance = HsaAdvance(parcel)

            override fun newArray(size: Int): Array<HsaAdvance?> = arrayOfNulls(size)
        }
    }
}
