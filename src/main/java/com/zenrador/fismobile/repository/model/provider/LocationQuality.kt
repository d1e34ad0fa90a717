/*
 * Wraps a single experience index and sends it through a Parcel as one double; writeToParcel and
 * createFromParcel each handle exactly that value, so any added field must go into both at the
 * same position.
 */
package com.zenrador.fismobile.repository.model.provider

import android.os.Parcel
import android.os.Parcelable

data class LocationQuality(
    val experienceIndex: Double,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(experienceIndex)
    }

    companion object CREATOR : Parcelable.Creator<LocationQuality> {
        override fun createFromParcel(parcel: Parcel): LocationQuality {
            return LocationQuality(
                parcel.readDouble(),
            )
        }

        override fun newArray(size: Int): Array<LocationQuality?> {
            return arrayOfNulls(size)
        }
    }
}
