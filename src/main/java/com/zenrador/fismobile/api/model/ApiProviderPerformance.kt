/*
 * A provider's performance as the server sends it: an optional cost and quality aggregate.
 */
package com.zenrador.fismobile.api.model

import android.os.Parcel
import android.os.Parcelable

data class ApiProviderPerformance(val aggregate: ApiPerformancAggregate?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // A presence flag (0 = null, 1 = the aggregate's own data follows).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        when (aggregate) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                aggregate.writeToParcel(parcel, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<ApiProviderPerformance> {
        override fun createFromParcel(parcel: Parcel): ApiProviderPerformance {
            return ApiProviderPerformance(
                if (parcel.readInt() == 0) null else ApiPerformancAggregate.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ApiProviderPerformance?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiProviderPerformance> = Creator()
    }
}
