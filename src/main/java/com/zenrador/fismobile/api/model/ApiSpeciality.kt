/*
 * One speciality entry of a provider. The app reads no field of it; it is only carried inside
 * ApiProvider, so its parcel form is empty.
 */
package com.zenrador.fismobile.api.model

import android.os.Parcel
import android.os.Parcelable

class ApiSpeciality : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    class Creator : Parcelable.Creator<ApiSpeciality> {
        override fun createFromParcel(parcel: Parcel): ApiSpeciality {
            return ApiSpeciality()
        }

        override fun newArray(size: Int): Array<ApiSpeciality?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiSpeciality> = Creator()
    }
}
