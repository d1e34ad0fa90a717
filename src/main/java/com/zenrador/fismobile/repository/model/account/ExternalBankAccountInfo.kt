/*
 * A participant's outside bank account linked to an account, used to fund contributions.
 * bankAccountStatusCdeEnumeration 1 marks an active link.
 */
package com.zenrador.fismobile.repository.model.account

import android.os.Parcel
import android.os.Parcelable
import com.zenrador.fismobile.api.model.ApiExternalBankAccount

/**
 * Parcelable copy of an outside bank account in which every field is nullable;
 * toApiExternalBankAccount builds the API model from it.
 */
data class ExternalBankAccountInfo(
    val bankAccountStatusCdeEnumeration: Int?,
    val bankAcctTypeCdeEnumeration: Int?,
    val extBankAcctKey: Int?,
    val bankAccountNumber: String?,
    val bankAccountName: String?,
    val bankAcctNickName: String?,
    val bankRoutingNumber: String?,
    val dataPartnerId: String?,
    val confirmDte: String?,
    val tpaId: String?,
) : Parcelable {

    // Reads in the order writeToParcel writes; nullable numbers go through writeValue.
    private constructor(parcel: Parcel) : this(
        bankAccountStatusCdeEnumeration = parcel.readValue(Int::class.java.classLoader) as Int?,
        bankAcctTypeCdeEnumeration = parcel.readValue(Int::class.java.classLoader) as Int?,
        extBankAcctKey = parcel.readValue(Int::class.java.classLoader) as Int?,
        bankAccountNumber = parcel.readString(),
        bankRoutingNumber = parcel.readString(),
        bankAcctNickName = parcel.readString(),
        bankAccountName = parcel.readString(),
        dataPartnerId = parcel.readString(),
        confirmDte = parcel.readString(),
        tpaId = parcel.readString(),
    )

    /**
     * The write order is not the declaration order: the routing number comes before the nickname
     * and the account name. The private constructor reads by name in this same order, so any
     * change must be made in both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The three Int codes go through writeValue, so a null stays distinct from 0 when read
        // back.
        parcel.writeValue(bankAccountStatusCdeEnumeration)
        parcel.writeValue(bankAcctTypeCdeEnumeration)
        parcel.writeValue(extBankAcctKey)
        // Strings need no marker, because writeString writes null and readString returns it.
        parcel.writeString(bankAccountNumber)
        parcel.writeString(bankRoutingNumber)
        parcel.writeString(bankAcctNickName)
        parcel.writeString(bankAccountName)
        parcel.writeString(dataPartnerId)
        parcel.writeString(confirmDte)
        parcel.writeString(tpaId)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ExternalBankAccountInfo> {
            override fun createFromParcel(parcel: Parcel): ExternalBankAccountInfo = ExternalBankAccountInfo(parcel)

            override fun newArray(size: Int): Array<ExternalBankAccountInfo?> = arrayOfNulls(size)
        }
    }
}

/**
 * Arguments are passed by position, so their order must follow the ApiExternalBankAccount
 * constructor's parameters; because several of them are Strings, swapping two of them would still
 * compile.
 */
fun ExternalBankAccountInfo.toApiExternalBankAccount() = ApiExternalBankAccount(
    bankAccountStatusCdeEnumeration,
    bankAcctTypeCdeEnumeration,
    extBankAcctKey,
    bankAccountNumber,
    bankRoutingNumber,
    bankAcctNickName,
    bankAccountName,
    dataPartnerId,
    confirmDte,
    tpaId,
)
