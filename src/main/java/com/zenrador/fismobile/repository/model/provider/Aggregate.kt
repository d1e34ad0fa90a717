/*
 * Parcels an optional Cost and an optional Quality, prefixing each with an int flag (0 when
 * absent, 1 when present) and handing the payload to that type's own writer and CREATOR.
 */
package com.zenrador.fismobile.repository.model.provider

import android.os.Parcel
import android.os.Parcelable

data class Aggregate(val cost: Cost?, val quality: Quality?): Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if(cost == null) {
            dest.writeInt(0) } else {
            dest.writeInt(1)
            cost.writeToParcel(dest, flags) }
        if(quality == null) {
            dest.writeInt(0) } else {
            dest.writeInt(1)
            quality.writeToParcel(dest, flags) }
    }
    class Creator : Parcelable.Creator<Aggregate> {
        override fun createFromParcel(source: Parcel): Aggregate {
            // Arguments are evaluated left to right, so the cost flag and payload are read before
            // the quality flag, which matches the write order.
            return Aggregate(
                if (source.readInt() == 0) null else Cost.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else Quality.CREATOR.createFromParcel(source))
        }
        override fun newArray(size: Int): Array<Aggregate?> {
            return arrayOfNulls(size) }
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Aggregate> = Creator()
    }
}
