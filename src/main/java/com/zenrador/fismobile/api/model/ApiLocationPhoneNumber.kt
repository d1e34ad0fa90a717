/*
 * One phone number of a care location with its description; both may be missing.
 */
package com.zenrador.fismobile.api.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable so ApiLocation can write each element inline and read it back through CREATOR.
 */
data class ApiLocationPhoneNumber(
    val phone: String?,
    val details: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Two strings in declaration order; the reader takes them by position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phone)
        parcel.writeString(details)
    }

    class Creator : Parcelable.Creator<ApiLocationPhoneNumber> {
        override fun createFromParcel(parcel: Parcel): ApiLocationPhoneNumber {
            // The first readString fills phone and the second fills details, matching the write
            // order.
            return ApiLocationPhoneNumber(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ApiLocationPhoneNumber?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiLocationPhoneNumber> = Creator()
    }
}
