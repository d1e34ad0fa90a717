/*
 * Holds a trust plan's texts, ids and disclosure documents and makes them Parcelable.
 * writeToParcel and CREATOR must walk the fields in the same order. Each nullable list or number
 * is preceded by an int flag, 0 for null and 1 for present, so the reader knows whether a value
 * follows.
 */
package com.zenrador.fismobile.api.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class ApiTrustPlanResponse(
    val AgreementText: String?,
    val DataPartnerId: String?,
    val DisclosureDocuments: List<ApiDisclosureDocument>?,
    val LongDesc: String?,
    val ShortDesc: String?,
    val SuccessText: String?,
    val TrustPlanId: String?,
    val TrustPlanIdKey: Int?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(AgreementText)
        out.writeString(DataPartnerId)
        if (DisclosureDocuments == null) {
            out.writeInt(0)
        } else {
            // presence flag, then size, then each document
            out.writeInt(1)
            // For two documents the parcel gets 1, 2, then both document payloads in list order;
            // an empty list writes 1, 0 and reads back as an empty list rather than null.
            out.writeInt(DisclosureDocuments.size)
            for (document in DisclosureDocuments) {
                document.writeToParcel(out, flags)
            }
        }
        out.writeString(LongDesc)
        out.writeString(ShortDesc)
        out.writeString(SuccessText)
        out.writeString(TrustPlanId)
        if (TrustPlanIdKey == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // A non-null key such as 7 is written as 1 then 7; a null key writes only 0.
            out.writeInt(TrustPlanIdKey);
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiTrustPlanResponse> = object : Parcelable.Creator<ApiTrustPlanResponse> {
            override fun createFromParcel(parcel: Parcel): ApiTrustPlanResponse =
                ApiTrustPlanResponse(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        val arrayList = ArrayList<ApiDisclosureDocument>(size)
                        repeat(size) {
                            // parcelableCreator supplies ApiDisclosureDocument's Creator, which
                            // must consume exactly what document.writeToParcel wrote, or every
                            // field after the list is read from the wrong position.
                            arrayList.add(parcelableCreator<ApiDisclosureDocument>().createFromParcel(parcel))
                        }
                        arrayList
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    }
                )

            override fun newArray(size: Int): Array<ApiTrustPlanResponse?> = arrayOfNulls(size)
        }
    }
}
