/*
 * Lets one pharmacy record travel through an Android Parcel. writeToParcel writes nine strings,
 * then latitude, longitude and distance, each as a presence flag plus value, then the type and
 * class strings. Creator reads by position in exactly that order, so changing a field on one side
 * only shifts every later value.
 */
package com.zenrador.fismobile.api.model

import android.os.Parcel
import android.os.Parcelable

data class ApiPharmacy(
    val Name: String?,
    val Nabp: String?,
    val ChainCode: String?,
    val Address1: String?,
    val Address2: String?,
    val City: String?,
    val State: String?,
    val ZipCode: String?,
    val Phone: String?,
    val Latitude: Double?,
    val Longitude: Double?,
    val Distance: Double?,
    val Type: String?,
    val Class: String?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(Name)
        out.writeString(Nabp)
        out.writeString(ChainCode)
        out.writeString(Address1)
        out.writeString(Address2)
        out.writeString(City)
        out.writeString(State)
        out.writeString(ZipCode)
        out.writeString(Phone)
        // writeDouble cannot carry null, so 0 marks absence and 1 comes before the value; for
        // example, a null latitude and a longitude of 40.5 write 0, 1, 40.5.
        if (Latitude == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(Latitude)
        }
        if (Longitude == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(Longitude)
        }
        if (Distance == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(Distance)
        }
        out.writeString(Type)
        out.writeString(Class)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ApiPharmacy> {
        override fun createFromParcel(parcel: Parcel): ApiPharmacy {
            // Arguments are positional and must mirror the write order; each flagged double reads
            // its int first and calls readDouble only when that int is non-zero.
            return ApiPharmacy(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ApiPharmacy?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiPharmacy> = Creator()
    }
}
