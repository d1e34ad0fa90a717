/*
 * Parcels an education entry as the type string, then EducationDetails behind a presence flag,
 * then the year, and rebuilds it in that same sequence.
 */
package com.zenrador.fismobile.repository.model.provider

import android.os.Parcel
import android.os.Parcelable

data class Education(val type: String,
                     val education: EducationDetails?,
                     val year: Int): Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        if(education == null) {
            dest.writeInt(0) } else {
            dest.writeInt(1)
            education.writeToParcel(dest, flags) }
        // Year comes after the optional details, so when details are null the reader sees flag 0
        // and the next int it reads is the year; any other layout would misalign it.
        dest.writeInt(year)
    }
    class Creator : Parcelable.Creator<Education> {
        override fun createFromParcel(source: Parcel): Education {
            return Education(
                source.readString()!!,
                if (source.readInt() == 0) null else EducationDetails.CREATOR.createFromParcel(source),
                source.readInt())
        }
        override fun newArray(size: Int): Array<Education?> {
            return arrayOfNulls(size) }
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Education> = Creator()
    }
}
