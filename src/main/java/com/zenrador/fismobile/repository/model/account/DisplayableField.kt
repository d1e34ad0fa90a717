/*
 * One label and value row of an account's details, as the server sends it (originalFieldName is
 * the server's field name) or as the app builds it, with an optional icon and tint.
 */
package com.zenrador.fismobile.repository.model.account

import android.os.Parcel
import android.os.Parcelable

data class DisplayableField(
    val label: String,
    val value: String,
    val originalFieldName: String? = null,
    val drawableStartId: Int? = null,
    val drawableStartTint: Int? = null,
) : Parcelable {

    // The icon drawn before the label and its tint, under the names the field view reads.
    val drawableLabelId: Int?
        get() = drawableStartId

    val drawableTint: Int?
        get() = drawableStartTint

    // Reads in the order writeToParcel writes.
    private constructor(parcel: Parcel) : this(
        label = parcel.readString()!!,
        value = parcel.readString()!!,
        originalFieldName = parcel.readString(),
        drawableStartId = parcel.readValue(Int::class.java.classLoader) as Int?,
        drawableStartTint = parcel.readValue(Int::class.java.classLoader) as Int?,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(value)
        parcel.writeString(originalFieldName)
        parcel.writeValue(drawableStartId)
        parcel.writeValue(drawableStartTint)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DisplayableField> {
            override fun createFromParcel(parcel: Parcel): DisplayableField = DisplayableField(parcel)

            override fun newArray(size: Int): Array<DisplayableField?> = arrayOfNulls(size)
        }
    }
}
