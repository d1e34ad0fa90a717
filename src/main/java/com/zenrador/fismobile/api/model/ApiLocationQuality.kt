/*
 * Quality rating of one procedure at a location; the index may be missing.
 */
package com.zenrador.fismobile.api.model

import android.os.Parcel
import android.os.Parcelable

data class ApiLocationQuality(val experienceIndex: Double?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // The value is preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        when (experienceIndex) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeDouble(experienceIndex)
            }
        }
    }

    class Creator : Parcelable.Creator<ApiLocationQuality> {
        override fun createFromParcel(parcel: Parcel): ApiLocationQuality {
            return ApiLocationQuality(if (parcel.readInt() == 0) null else parcel.readDouble())
        }

        override fun newArray(size: Int): Array<ApiLocationQuality?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiLocationQuality> = Creator()
    }
}
