/*
 * Holds a subcategory's code and description and makes them Parcelable so Android can pass the
 * object between components.
 */
package com.zenrador.fismobile.api.model

import android.os.Parcel
import android.os.Parcelable

data class ApiSubCategory(val code: String?,
                          val description: String?)
    : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The CREATOR reads the strings back in this order, so code must stay first and
        // description second.
        out.writeString(code)
        out.writeString(description)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiSubCategory> = object : Parcelable.Creator<ApiSubCategory> {
            override fun createFromParcel(parcel: Parcel): ApiSubCategory {
                return ApiSubCategory(parcel.readString(), parcel.readString());
            }

            override fun newArray(size: Int): Array<ApiSubCategory?> {
                return arrayOfNulls(size)
            }
        }
    }
}
