/*
 * Wraps one optional efficiency index so it can be passed between Android components.
 * writeToParcel writes a flag and then the double, and the private constructor reads them back in
 * that same order.
 */
package com.zenrador.fismobile.api.model

import android.os.Parcel
import android.os.Parcelable

data class ApiProviderCost(val EfficiencyIndex: Double?
) : Parcelable{
    /**
     * Any nonzero flag means present. For example, 1 followed by 0.85 reads back as 0.85, while a
     * lone 0 yields null.
     */
    private constructor(parcel: Parcel) : this(parcel.readInt().let { if(it == 0) null else parcel.readDouble() }
    )

    override fun describeContents(): Int {
        return 0
    }

    // The value is preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        when(EfficiencyIndex){
            null -> parcel.writeInt(0)
            else -> {parcel.writeInt(1)
                parcel.writeDouble(EfficiencyIndex)}
        }
    }

    class Creator : Parcelable.Creator<ApiProviderCost> {
        override fun createFromParcel(parcel: Parcel): ApiProviderCost {
            return ApiProviderCost(parcel)
        }

        override fun newArray(size: Int): Array<ApiProviderCost?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiProviderCost> = Creator()
    }

}
