/*
 * Summary of the investment account behind an HSA: the value of its equity holdings.
 */
package com.zenrador.fismobile.repository.model.investor

import android.os.Parcel
import android.os.Parcelable

data class InvestorAccountSummary(
    val equity: Equity?,
) : Parcelable {

    data class Equity(
        val equityValue: Double?,
    )

    // 0 stands for a null equity; otherwise 1 and the value through writeValue.
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Equity(parcel.readValue(Double::class.java.classLoader) as Double?)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (equity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeValue(equity.equityValue)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InvestorAccountSummary> {
            override fun createFromParcel(parcel: Parcel): InvestorAccountSummary = InvestorAccountSummary(parcel)

            override fun newArray(size: Int): Array<InvestorAccountSummary?> = arrayOfNulls(size)
        }
    }
}
