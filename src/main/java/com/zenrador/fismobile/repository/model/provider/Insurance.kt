/*
 * Parcels an insurance plan record of six non-null strings (uuid, carrier association, brand,
 * name, display name and plan name), writing and reading them by position with no flags in
 * between.
 */
package com.zenrador.fismobile.repository.model.provider

import android.os.Parcel
import android.os.Parcelable

data class Insurance(val uuid: String,
                     val carrierAssociation: String,
                     val carrierBrand: String,
                     val carrierName: String,
                     val displayName: String,
                     val planName: String): Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    /**
     * Every field is a String written back to back, so swapping two write lines still parcels
     * without error but silently exchanges those values on read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uuid)
        dest.writeString(carrierAssociation)
        dest.writeString(carrierBrand)
        dest.writeString(carrierName)
        dest.writeString(displayName)
        dest.writeString(planName)
    }
    class Creator : Parcelable.Creator<Insurance> {
        override fun createFromParcel(source: Parcel): Insurance {
            // Read order must match the six writes above, and a null string read back throws at
            // its assertion.
            return Insurance(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!)
        }
        override fun newArray(size: Int): Array<Insurance?> {
            return arrayOfNulls(size) }
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Insurance> = Creator() }
}
