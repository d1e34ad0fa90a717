/*
 * Quality part of a provider's performance aggregate; the index may be missing.
 */
package com.zenrador.fismobile.api.model

import android.os.Parcel
import android.os.Parcelable

data class ApiProviderQuality(val outcomesIndex: Double?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // The value is preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        when (outcomesIndex) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeDouble(outcomesIndex)
            }
        }
    }

    class Creator : Parcelable.Creator<ApiProviderQuality> {
        override fun createFromParcel(parcel: Parcel): ApiProviderQuality {
            return ApiProviderQuality(if (parcel.readInt() == 0) null else parcel.readDouble())
        }

        override fun newArray(size: Int): Array<ApiProviderQuality?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiProviderQuality> = Creator()
    }
}
