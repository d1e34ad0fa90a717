/*
 * Carries a four-string address between Android components by flattening it into a Parcel and
 * rebuilding it through the CREATOR field, which the platform looks up by that exact name.
 */
package com.zenrador.fismobile.repository.model.provider

import android.os.Parcel
import android.os.Parcelable

data class AddressDetail(val city: String,
                         val state: String,
                         val street: String,
                         val zip: String): Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    /**
     * Writes city, state, street and zip in that order, and createFromParcel reads them back by
     * position, so reordering either side swaps the field values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(city)
        dest.writeString(state)
        dest.writeString(street)
        dest.writeString(zip)
    }
    class Creator : Parcelable.Creator<AddressDetail> {
        override fun createFromParcel(source: Parcel): AddressDetail {
            return AddressDetail(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!)
        }
        override fun newArray(size: Int): Array<AddressDetail?> {
            return arrayOfNulls(size) }
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AddressDetail> = Creator()
    }
}
