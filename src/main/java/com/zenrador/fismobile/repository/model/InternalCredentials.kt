/*
 * Wraps one password string so it can travel through an Android Parcel: writeToParcel writes the
 * string, and the nested Creator reads it back into a new instance.
 */
package com.zenrador.fismobile.repository.model

import android.os.Parcel
import android.os.Parcelable

data class InternalCredentials(val password: String) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(password)
    }

    class Creator : Parcelable.Creator<InternalCredentials> {
        override fun createFromParcel(parcel: Parcel) = InternalCredentials(parcel.readString())
        override fun newArray(size: Int) = arrayOfNulls<InternalCredentials>(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<InternalCredentials> = Creator()
    }
}
