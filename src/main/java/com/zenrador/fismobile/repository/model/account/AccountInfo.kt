/*
 * One person on an HRA account (the holder or a dependent) with their amounts; expanded is the
 * state of the person's row on the account details screen.
 */
package com.zenrador.fismobile.repository.model.account

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable so a person's row can travel in a Bundle. expanded is a var in the primary
 * constructor, so toggling it changes equals and hashCode, and the copy read back from a parcel
 * keeps the row open or closed.
 */
data class AccountInfo(
    val isDep: Boolean?,
    val firstName: String?,
    val lastName: String?,
    val fullname: String?,
    val depStatusValue: String?,
    val individualAmount: Double?,
    val payments: Double?,
    val additionalDeposits: Double?,
    val balance: Double?,
    var expanded: Boolean = false,
) : Parcelable {

    // Reads in the order writeToParcel writes; nullable values go through writeValue.
    private constructor(parcel: Parcel) : this(
        isDep = parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
        firstName = parcel.readString(),
        lastName = parcel.readString(),
        fullname = parcel.readString(),
        depStatusValue = parcel.readString(),
        individualAmount = parcel.readValue(Double::class.java.classLoader) as Double?,
        payments = parcel.readValue(Double::class.java.classLoader) as Double?,
        additionalDeposits = parcel.readValue(Double::class.java.classLoader) as Double?,
        balance = parcel.readValue(Double::class.java.classLoader) as Double?,
        expanded = parcel.readInt() != 0,
    )

    /**
     * Writes the fields in exactly the order the private constructor reads them, so moving, adding
     * or removing a field needs the same change on both sides. writeValue tags each nullable
     * Boolean or Double, so a null comes back as null rather than as false or 0.0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(isDep)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(fullname)
        parcel.writeString(depStatusValue)
        parcel.writeValue(individualAmount)
        parcel.writeValue(payments)
        parcel.writeValue(additionalDeposits)
        parcel.writeValue(balance)
        // expanded is never null, so a plain int is enough: 1 for open, 0 for closed, and the
        // reader treats any non-zero value as open.
        parcel.writeInt(if (expanded) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AccountInfo> {
            override fun createFromParcel(parcel: Parcel): AccountInfo = AccountInfo(parcel)

            override fun newArray(size: Int): Array<AccountInfo?> = arrayOfNulls(size)
        }
    }
}
