/*
 * The school of one provider education entry; both fields may be null.
 */
package com.zenrador.fismobile.api.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable with two nullable strings; a parcel round trip gives an equal instance.
 */
data class ApiProviderEducationDetails(
    val uuid: String?,
    val name: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * uuid is written first and name second; the reader takes them by position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(name)
    }

    class Creator : Parcelable.Creator<ApiProviderEducationDetails> {
        override fun createFromParcel(parcel: Parcel): ApiProviderEducationDetails {
            // The first readString fills uuid and the second fills name, matching the write order.
            return ApiProviderEducationDetails(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ApiProviderEducationDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiProviderEducationDetails> = Creator()
    }
}
