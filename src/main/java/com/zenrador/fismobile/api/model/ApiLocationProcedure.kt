/*
 * A procedure offered at a care location, with its optional cost and quality ratings.
 */
package com.zenrador.fismobile.api.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Written inline in ApiLocation's procedure list, so this layout is part of that parcel's layout.
 */
data class ApiLocationProcedure(
    val uuid: String?,
    val display: String?,
    val cost: ApiLocationCost?,
    val quality: ApiLocationQuality?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // Each nested object is preceded by a presence flag (0 = null, 1 = its own data follows).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The two strings come first, then the two flagged objects; createFromParcel reads in the
        // same order.
        parcel.writeString(uuid)
        parcel.writeString(display)
        when (cost) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                // The nested cost writes its own flag for costIndex. A cost whose index is null
                // therefore writes 1 and then 0, and reads back as a non-null cost with a null
                // index.
                cost.writeToParcel(parcel, flags)
            }
        }
        when (quality) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                quality.writeToParcel(parcel, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<ApiLocationProcedure> {
        override fun createFromParcel(parcel: Parcel): ApiLocationProcedure {
            // Each readInt consumes a presence flag before the nested creator reads its fields.
            // For example, flags 0 and 1 give a null cost and a quality read from the bytes after
            // the second flag.
            return ApiLocationProcedure(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ApiLocationCost.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ApiLocationQuality.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * The platform uses this to build typed arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<ApiLocationProcedure?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiLocationProcedure> = Creator()
    }
}
