/*
 * Lets an optional cost and an optional quality result travel through an Android Parcel. Each
 * field is written as an int presence flag, followed by the nested object's own parcel form when
 * present. Creator reads them back in that same order.
 */
package com.zenrador.fismobile.api.model

import android.os.Parcel
import android.os.Parcelable

data class ApiPerformancAggregate(
    val Cost: ApiProviderCost?,
    val Quality: ApiProviderQuality?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {

        // A 0 flag means nothing follows, so the reader yields null without consuming nested data.
        if (Cost == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            Cost.writeToParcel(out, flags)
        }

        if (Quality == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            Quality.writeToParcel(out, flags)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ApiPerformancAggregate> {
        override fun createFromParcel(parcel: Parcel): ApiPerformancAggregate {
            // Named arguments are evaluated top to bottom, so Cost is read before Quality,
            // matching writeToParcel.
            return ApiPerformancAggregate(
                Cost = if (parcel.readInt() == 0) null else ApiProviderCost.CREATOR.createFromParcel(parcel),
                Quality = if (parcel.readInt() == 0) null else ApiProviderQuality.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ApiPerformancAggregate?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiPerformancAggregate> = Creator()
    }
}
