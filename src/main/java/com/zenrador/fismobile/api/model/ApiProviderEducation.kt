/*
 * Holds one education entry of a provider and makes it Parcelable, so ApiProvider can embed it in
 * its Educations list. The private constructor must read Type, the details object and Year in
 * exactly the order writeToParcel writes them. Otherwise every later field in the enclosing parcel
 * would be read from the wrong position.
 */
package com.zenrador.fismobile.api.model

import android.os.Parcel
import android.os.Parcelable

data class ApiProviderEducation(
    val Type: String?,
    val Education: ApiProviderEducationDetails?,
    val Year: Int?
) : Parcelable {
    /**
     * Type needs no flag because readString returns null for a string written as null. The details
     * object is only read when its flag is nonzero, and the same holds for Year.
     */
    private constructor(parcel: Parcel) : this(
        Type = parcel.readString(),
        Education = parcel.readInt().let { if(it == 0) null else ApiProviderEducationDetails.CREATOR.createFromParcel(parcel) },
        Year = parcel.readInt().let { if(it == 0) null else parcel.readInt() }
    )

    override fun describeContents(): Int {
        return 0
    }

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Type)
        when(Education){
            null -> parcel.writeInt(0)
            else -> { parcel.writeInt(1)
                Education.writeToParcel(parcel, flags)}
        }
        when(Year){
            null -> parcel.writeInt(0)
            else -> { parcel.writeInt(1)
                parcel.writeInt(Year)}
        }
    }

    class Creator : Parcelable.Creator<ApiProviderEducation> {
        override fun createFromParcel(parcel: Parcel): ApiProviderEducation {
            return ApiProviderEducation(parcel)
        }

        override fun newArray(size: Int): Array<ApiProviderEducation?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiProviderEducation> = Creator()
    }
}
