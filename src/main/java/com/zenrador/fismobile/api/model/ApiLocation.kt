/*
 * One place where a provider practises, as the server sends it; every field may be null.
 */
package com.zenrador.fismobile.api.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The nested ApiAddressDetail, ApiLocationPhoneNumber and ApiLocationProcedure values are written
 * inline through their own writeToParcel and read back through their CREATOR. A change to any of
 * their layouts therefore changes this parcel's layout too.
 */
data class ApiLocation(
    val uuid: String?,
    val name: String?,
    val latitude: Double?,
    val longitude: Double?,
    val address: String?,
    val addressDetail: ApiAddressDetail?,
    val googleMapsLink: String?,
    val distance: Double?,
    val locationTypes: List<String>?,
    val rating: Double?,
    val locationUrl: String?,
    val phoneNumbers: List<ApiLocationPhoneNumber>?,
    val procedures: List<ApiLocationProcedure>?
) : Parcelable {

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nullable numbers, objects and object lists are preceded by a presence flag (0 = null,
     * 1 = present); a list flag is followed by its size and then each element inline. Strings and
     * string lists encode null by themselves.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The sequence of writes below is the wire format: each createFromParcel read must line up
        // with it one to one.
        parcel.writeString(uuid)
        parcel.writeString(name)
        writeDouble(parcel, latitude)
        writeDouble(parcel, longitude)
        parcel.writeString(address)
        // addressDetail is a val of this class, so it is smart-cast to non-null in the else
        // branch.
        when (addressDetail) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                // The nested object gets the same flags and writes its fields right after the 1,
                // where the reader's CREATOR call expects them.
                addressDetail.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(googleMapsLink)
        writeDouble(parcel, distance)
        parcel.writeStringList(locationTypes)
        writeDouble(parcel, rating)
        parcel.writeString(locationUrl)
        when (phoneNumbers) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                // The size goes before the elements so the reader knows how many to read. With two
                // phone numbers the parcel holds 1, then 2, then two pairs of strings. An empty
                // list writes 1 and 0, which reads back as an empty list, not null.
                parcel.writeInt(phoneNumbers.size)
                for (i in phoneNumbers) {
                    i.writeToParcel(parcel, flags)
                }
            }
        }
        when (procedures) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(procedures.size)
                for (i in procedures) {
                    i.writeToParcel(parcel, flags)
                }
            }
        }
    }

    /**
     * Shared by latitude, longitude, distance and rating. A null latitude writes only the int 0; a
     * latitude of 40.5 writes 1 and then 40.5.
     */
    private fun writeDouble(parcel: Parcel, value: Double?) {
        when (value) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeDouble(value)
            }
        }
    }

    class Creator : Parcelable.Creator<ApiLocation> {
        // Arguments are evaluated in the order written, which is the order writeToParcel uses.
        override fun createFromParcel(parcel: Parcel): ApiLocation {
            // Each readInt() == 0 test consumes the presence flag, and a readDouble or nested read
            // follows only when it was 1. List(n) runs its lambda n times in index order, so the
            // elements come back in the order they were written.
            return ApiLocation(
                uuid = parcel.readString(),
                name = parcel.readString(),
                latitude = if (parcel.readInt() == 0) null else parcel.readDouble(),
                longitude = if (parcel.readInt() == 0) null else parcel.readDouble(),
                address = parcel.readString(),
                addressDetail = if (parcel.readInt() == 0) null else ApiAddressDetail.CREATOR.createFromParcel(parcel),
                googleMapsLink = parcel.readString(),
                distance = if (parcel.readInt() == 0) null else parcel.readDouble(),
                locationTypes = parcel.createStringArrayList(),
                rating = if (parcel.readInt() == 0) null else parcel.readDouble(),
                locationUrl = parcel.readString(),
                phoneNumbers = if (parcel.readInt() == 0) null else List(parcel.readInt()) { ApiLocationPhoneNumber.CREATOR.createFromParcel(parcel) },
                procedures = if (parcel.readInt() == 0) null else List(parcel.readInt()) { ApiLocationProcedure.CREATOR.createFromParcel(parcel) }
            )
        }

        /**
         * The platform uses this to build typed arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<ApiLocation?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiLocation> = Creator()
    }
}
