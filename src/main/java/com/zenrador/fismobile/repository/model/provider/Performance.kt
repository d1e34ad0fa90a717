/*
 * Carries an optional Aggregate across a Parcel, writing 1 and then the aggregate's own data when
 * it is present, or just 0 when it is null.
 */
package com.zenrador.fismobile.repository.model.provider

import android.os.Parcel
import android.os.Parcelable

data class Performance(
    val aggregate: Aggregate?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        aggregate?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<Performance> {
        override fun createFromParcel(parcel: Parcel): Performance {
            return Performance(
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        Aggregate.CREATOR.createFromParcel(parcel)
                    },
            )
        }

        override fun newArray(size: Int): Array<Performance?> {
            return arrayOfNulls(size)
        }
    }
}
