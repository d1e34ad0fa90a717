/*
 * Holds one procedure offered at a location, with an optional cost and quality, and flattens it
 * into an Android Parcel and back. writeToParcel and CREATOR must agree on field order: the two
 * strings, then a 1/0 presence flag before each nested object.
 */
package com.zenrador.fismobile.repository.model.provider

import android.os.Parcel
import android.os.Parcelable

data class LocationProcedure(
    val uuid: String,
    val display: String,
    val cost: LocationCost?,
    val quality: LocationQuality?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(display)
        // A flag int comes before each nullable field so the reader knows whether nested data
        // follows; a null cost writes only 0.
        cost?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        quality?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<LocationProcedure> {
        override fun createFromParcel(parcel: Parcel): LocationProcedure {
            // Reads in the same order as writeToParcel; the !! assertions throw if either string
            // comes back null.
            return LocationProcedure(
                parcel.readString()!!,
                parcel.readString()!!,
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        LocationCost.createFromParcel(parcel)
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        LocationQuality.createFromParcel(parcel)
                    }
            )
        }

        override fun newArray(size: Int): Array<LocationProcedure?> {
            return arrayOfNulls(size)
        }

    }
}
