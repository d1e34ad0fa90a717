/*
 * Carries a key string, a credentials string and a biometric flag through an Android Parcel. They
 * are written and read back in the same fixed order.
 */
package com.zenrador.fismobile.repository.model

import android.os.Parcel
import android.os.Parcelable

data class UserSettings(val aesKey: String, val credentials: String, val useBiometric : Boolean) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(aesKey)
        out.writeString(credentials)
        // The flag is written as 1 or 0, and the reader turns any nonzero int back into true.
        out.writeInt(if (useBiometric) 1 else 0)
    }

    class Creator : Parcelable.Creator<UserSettings> {
        override fun createFromParcel(parcel: Parcel): UserSettings {
            return UserSettings(parcel.readString(), parcel.readString(), parcel.readInt() != 0)
        }

        override fun newArray(size: Int) = arrayOfNulls<UserSettings>(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<UserSettings> = Creator()
    }
}
