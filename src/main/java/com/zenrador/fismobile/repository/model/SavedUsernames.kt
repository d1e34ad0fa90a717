/*
 * Sends an ordered set of usernames through an Android Parcel. The writer emits the count and then
 * each string, and the Creator reads the count and then exactly that many strings. Both sides must
 * keep this layout in step.
 */
package com.zenrador.fismobile.repository.model

import android.os.Parcel
import android.os.Parcelable

import java.util.LinkedHashSet

data class SavedUsernames(val mIdList: LinkedHashSet<String>) : Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(mIdList.size)
        mIdList.forEach {
            out.writeString(it)
        }
    }

    class Creator : Parcelable.Creator<SavedUsernames> {
        override fun createFromParcel(parcel: Parcel): SavedUsernames {
            val size = parcel.readInt()
            // A LinkedHashSet rebuilds the strings in the order they were written. The size read
            // first is used only as the initial capacity.
            val idList = LinkedHashSet<String>(size)
            repeat(size) {
                idList.add(parcel.readString())
            }
            return SavedUsernames(idList)
        }
        override fun newArray(size: Int) = arrayOfNulls<SavedUsernames>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SavedUsernames> = Creator()
    }


}
