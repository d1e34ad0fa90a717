/*
 * Street address of a care location as the server sends it; every part may be missing.
 */
package com.zenrador.fismobile.api.model

import android.os.Parcel
import android.os.Parcelable

data class ApiAddressDetail(
    val city: String?,
    val state: String?,
    val street: String?,
    val zip: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // Four strings in declaration order; writeString carries null by itself.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(city)
        parcel.writeString(state)
        parcel.writeString(street)
        parcel.writeString(zip)
    }

    class Creator : Parcelable.Creator<ApiAddressDetail> {
        override fun createFromParcel(parcel: Parcel): ApiAddressDetail {
            return ApiAddressDetail(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ApiAddressDetail?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiAddressDetail> = Creator()
    }
}
