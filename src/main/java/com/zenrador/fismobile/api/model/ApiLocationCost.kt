/*
 * Cost rating of one procedure at a location; the index may be missing.
 */
package com.zenrador.fismobile.api.model

import android.os.Parcel
import android.os.Parcelable

data class ApiLocationCost(val costIndex: Double?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // The value is preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        when (costIndex) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeDouble(costIndex)
            }
        }
    }

    class Creator : Parcelable.Creator<ApiLocationCost> {
        override fun createFromParcel(parcel: Parcel): ApiLocationCost {
            return ApiLocationCost(if (parcel.readInt() == 0) null else parcel.readDouble())
        }

        override fun newArray(size: Int): Array<ApiLocationCost?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiLocationCost> = Creator()
    }
}
