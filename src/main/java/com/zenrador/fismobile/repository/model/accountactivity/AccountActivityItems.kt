/*
 * Several account activity items handed to the mark-as-paid screen together: a list that can go
 * in a Bundle as Parcelable or Serializable.
 */
package com.zenrador.fismobile.repository.model.accountactivity

import android.os.Parcel
import android.os.Parcelable

class AccountActivityItems(items: Collection<AccountActivityItem>) : ArrayList<AccountActivityItem>(items), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelableList(this, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AccountActivityItems> {
            override fun createFromParcel(parcel: Parcel): AccountActivityItems = AccountActivityItems(
                parcel.readParcelableList(ArrayList<AccountActivityItem>(), AccountActivityItem::class.java.classLoader)
            )

            override fun newArray(size: Int): Array<AccountActivityItems?> = arrayOfNulls(size)
        }
    }
}
