/*
 * Summary of a flexible spending account: its plan dates and payroll contributions.
 */
package com.zenrador.fismobile.repository.model.account

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * Parcelable summary whose two parts are plain data classes, not Parcelable themselves, so
 * writeToParcel flattens each part's fields into the parcel.
 */
data class FSASummary(
    val planDates: PlanDates?,
    val payRollInfo: PayRollInfo?,
) : Parcelable {

    /**
     * The dates are java.util.Date values written with writeSerializable, so each one may be null
     * inside a PlanDates that is present.
     */
    data class PlanDates(
        val startDate: Date?,
        val endDate: Date?,
        val lastDayToSpend: Date?,
        val lastDayToSubmitClaim: Date?,
    )

    // payrollCycle indexes the app's list of payroll cycle names.
    data class PayRollInfo(
        val payrollCycle: Int,
        val employerContributionPerCycle: Double,
        val employeeContributionPerCycle: Double,
        val remainingContributions: Double,
    )

    // Reads in the order writeToParcel writes; each part is preceded by 1, or 0 when it is null.
    private constructor(parcel: Parcel) : this(
        planDates = if (parcel.readInt() == 0) null else PlanDates(
            parcel.readSerializable() as Date?,
            parcel.readSerializable() as Date?,
            parcel.readSerializable() as Date?,
            parcel.readSerializable() as Date?,
        ),
        payRollInfo = if (parcel.readInt() == 0) null else PayRollInfo(
            parcel.readInt(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
        ),
    )

    /**
     * Each part is written as a 0 or 1 marker followed, only after a 1, by its fields. For
     * example, no plan dates and a payroll cycle of 2 give 0, then 1, 2 and the three contribution
     * doubles. The reader checks each marker before reading, so the two must stay in step.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (planDates == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeSerializable(planDates.startDate)
            parcel.writeSerializable(planDates.endDate)
            parcel.writeSerializable(planDates.lastDayToSpend)
            parcel.writeSerializable(planDates.lastDayToSubmitClaim)
        }
        if (payRollInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // payrollCycle is an Int and the amounts are non-null Doubles, so they are written
            // without null markers of their own.
            parcel.writeInt(payRollInfo.payrollCycle)
            parcel.writeDouble(payRollInfo.employerContributionPerCycle)
            parcel.writeDouble(payRollInfo.employeeContributionPerCycle)
            parcel.writeDouble(payRollInfo.remainingContributions)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FSASummary> {
            // Reached through the static CREATOR field that @JvmField exposes; the private
            // constructor does the reading.
            override fun createFromParcel(parcel: Parcel): FSASummary = FSASummary(parcel)

            override fun newArray(size: Int): Array<FSASummary?> = arrayOfNulls(size)
        }
    }
}
