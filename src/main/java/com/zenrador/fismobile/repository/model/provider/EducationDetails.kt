/*
 * Parcels a uuid and name pair as two strings, read back in the same order through CREATOR; this
 * pair is the payload Education writes after its presence flag.
 */
package com.zenrador.fismobile.repository.model.provider

import android.os.Parcel
import android.os.Parcelable

data class EducationDetails(val uuid: String,
                            val name: String): Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uuid)
        dest.writeString(name)
    }
    class Creator : Parcelable.Creator<EducationDetails> {
        override fun createFromParcel(source: Parcel): EducationDetails {
            // The non-null assertions throw if a string comes back null, because both constructor
            // parameters are non-null.
            return EducationDetails(
                source.readString()!!,
                source.readString()!!)
        }
        override fun newArray(size: Int): Array<EducationDetails?> {
            return arrayOfNulls(size) }
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<EducationDetails> = Creator() }
}
