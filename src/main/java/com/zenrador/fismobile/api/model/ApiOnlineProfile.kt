/*
 * One online profile entry of a provider. The app reads no field of it; it is only carried inside
 * ApiProvider, so its parcel form is empty.
 */
package com.zenrador.fismobile.api.model

import android.os.Parcel
import android.os.Parcelable

class ApiOnlineProfile : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    class Creator : Parcelable.Creator<ApiOnlineProfile> {
        override fun createFromParcel(parcel: Parcel): ApiOnlineProfile {
            return ApiOnlineProfile()
        }

        override fun newArray(size: Int): Array<ApiOnlineProfile?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiOnlineProfile> = Creator()
    }
}
