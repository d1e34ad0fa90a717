/*
 * The cost index of a procedure at a location.
 */
package com.zenrador.fismobile.repository.model.provider

import android.os.Parcel
import android.os.Parcelable

data class LocationCost(
    val costIndex: Double,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only costIndex is written, as one double, and createFromParcel reads back exactly one
     * double. Any added field must be written here and read there in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(costIndex)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable needs
     * to rebuild it.
     */
    companion object CREATOR : Parcelable.Creator<LocationCost> {
        override fun createFromParcel(parcel: Parcel): LocationCost {
            return LocationCost(
                parcel.readDouble(),
            )
        }

        override fun newArray(size: Int): Array<LocationCost?> {
            return arrayOfNulls(size)
        }
    }
}
