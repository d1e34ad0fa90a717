/*
 * An insurance plan a provider accepts, as the server sends it; every field may be null.
 */
package com.zenrador.fismobile.api.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable, so a whole instance can travel inside a Bundle or Intent. Every field is a nullable
 * String, so a round trip through writeToParcel and Creator gives an equal data class instance,
 * nulls included.
 */
data class ApiInsurance(
    val uuid: String?,
    val carrierAssociation: String?,
    val carrierBrand: String?,
    val carrierName: String?,
    val displayName: String?,
    val planName: String?
) : Parcelable {

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Six strings in declaration order, read back by position in createFromParcel.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(carrierAssociation)
        parcel.writeString(carrierBrand)
        parcel.writeString(carrierName)
        parcel.writeString(displayName)
        parcel.writeString(planName)
    }

    class Creator : Parcelable.Creator<ApiInsurance> {
        /**
         * Reads the six strings by position. If the read order differs from the write order, for
         * example by swapping two calls, carrierName lands in carrierBrand with no error raised.
         */
        override fun createFromParcel(parcel: Parcel): ApiInsurance {
            return ApiInsurance(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * The platform uses this to build typed arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<ApiInsurance?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiInsurance> = Creator()
    }
}
