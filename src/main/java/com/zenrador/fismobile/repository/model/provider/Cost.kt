/*
 * Wraps a nullable efficiency index and parcels it as an int presence flag, followed by the double
 * only when it is present.
 */
package com.zenrador.fismobile.repository.model.provider

import android.os.Parcel
import android.os.Parcelable

data class Cost(val efficiencyIndex: Double?): Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if(efficiencyIndex == null) {
            dest.writeInt(0) } else {
            dest.writeInt(1)
            dest.writeDouble(efficiencyIndex) }
    }
    class Creator : Parcelable.Creator<Cost> {
        override fun createFromParcel(source: Parcel): Cost {
            // A flag of 0 yields null without reading further; for example, writing 1.5 produces
            // flag 1 then 1.5, and reading that back returns Cost(1.5).
            return Cost(
                if (source.readInt() == 0) null else source.readDouble())
        }
        override fun newArray(size: Int): Array<Cost?> { return arrayOfNulls(size) }
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Cost> = Creator() }
}
