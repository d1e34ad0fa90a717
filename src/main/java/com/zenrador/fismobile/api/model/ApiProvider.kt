/*
 * Carries one provider record from the API and lets it cross Android component boundaries as a
 * Parcelable. writeToParcel flattens every field in a fixed order, and the private parcel
 * constructor reads them back in that same order, so the two must always be edited together.
 * Scalars and single nested objects get a presence flag. Lists of nested objects also get an
 * element count, and each element goes through its own type's writeToParcel and CREATOR.
 */
package com.zenrador.fismobile.api.model

import android.os.Parcel
import android.os.Parcelable

data class ApiProvider(
    val Age: Int?,
    val Degrees: List<String>?,
    val Educations: List<ApiProviderEducation>?,
    val FirstName: String?,
    val LastName: String?,
    val MiddleName: String?,
    val Gender: String?,
    val Insurances: List<ApiInsurance>?,
    val Languages: List<String>?,
    val Locations: List<ApiLocation>?,
    val Npi: String?,
    val OnlineProfiles: List<ApiOnlineProfile>?,
    val ProviderTypes: List<String?>?,
    val RatingsAvg: Double?,
    val RatingsCount: Int?,
    val Specialities: List<ApiSpeciality>?,
    val Procedures: List<ApiLocationProcedure>?,
    val Performance: ApiProviderPerformance?
) : Parcelable {
    /**
     * Rebuilds a provider by reading fields strictly in writeToParcel's order, and any nonzero
     * flag counts as present. String lists use Parcel's own list format, which records null
     * itself, so no separate flag is read for them. Example: Educations written as 1, 2 and two
     * records reads back as a two-element list, while a lone 0 gives null and reads nothing more.
     */
    private constructor(parcel: Parcel) : this(
        Age = parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        Degrees = parcel.createStringArrayList(),
        Educations = parcel.readInt().let { if (it == 0) null else List(parcel.readInt()) { ApiProviderEducation.CREATOR.createFromParcel(parcel) } },
        FirstName = parcel.readString(),
        LastName = parcel.readString(),
        MiddleName = parcel.readString(),
        Gender = parcel.readString(),
        Insurances = parcel.readInt().let { if(it == 0) null else List(parcel.readInt()) { ApiInsurance.CREATOR.createFromParcel(parcel) } },
        Languages = parcel.createStringArrayList(),
        Locations = parcel.readInt().let { if(it == 0) null else List(parcel.readInt()) { ApiLocation.CREATOR.createFromParcel(parcel) } },
        Npi = parcel.readString(),
        OnlineProfiles = parcel.readInt().let { if(it == 0) null else List(parcel.readInt()) { ApiOnlineProfile.CREATOR.createFromParcel(parcel) } },
        ProviderTypes = parcel.createStringArrayList(),
        RatingsAvg = parcel.readInt().let { if(it == 0) null else parcel.readDouble() },
        RatingsCount = parcel.readInt().let { if(it == 0) null else parcel.readInt() },
        Specialities = parcel.readInt().let { if(it ==0) null else List(parcel.readInt()) {
            ApiSpeciality.CREATOR.createFromParcel(parcel) } },
        Procedures = parcel.readInt().let{ if(it == 0) null else List(parcel.readInt()) {
            ApiLocationProcedure.CREATOR.createFromParcel(parcel) } },
        Performance = parcel.readInt().let { if(it == 0) null else ApiProviderPerformance.CREATOR.createFromParcel(parcel) }
    )

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: an Age of 42 writes 1 then 42, while a null Age writes only 0, which the
        // constructor maps back to null.
        when(Age){
            null -> parcel.writeInt(0)
            else -> {parcel.writeInt(1)
                parcel.writeInt(Age)}
        }
        // writeStringList records null in its own format, so this field takes no presence flag,
        // and createStringArrayList reads it back.
        parcel.writeStringList(Degrees)
        // Nested lists write the flag, then the size, then each element in list order, and the
        // reader uses the size to know how many records to consume. An empty list writes 1 then 0
        // and reads back as empty, not null.
        when(Educations){
            null -> parcel.writeInt(0)
            else -> {parcel.writeInt(1)
                parcel.writeInt(Educations.size)
                for(i in Educations){
                    i.writeToParcel(parcel, flags)
                }}
        }
        parcel.writeString(FirstName)
        parcel.writeString(LastName)
        parcel.writeString(MiddleName)
        parcel.writeString(Gender)
        when(Insurances){
            null -> parcel.writeInt(0)
            else -> {parcel.writeInt(1)
                parcel.writeInt(Insurances.size)
                for(i in Insurances){
                    i.writeToParcel(parcel, flags)
                }}
        }
        parcel.writeStringList(Languages)
        when(Locations){
            null -> parcel.writeInt(0)
            else -> {parcel.writeInt(1)
                parcel.writeInt(Locations.size)
                for(i in Locations){
                    i.writeToParcel(parcel, flags)
                }}
        }
        parcel.writeString(Npi)
        when(OnlineProfiles){
            null -> parcel.writeInt(0)
            else -> {parcel.writeInt(1)
                parcel.writeInt(OnlineProfiles.size)
                for(i in OnlineProfiles){
                    i.writeToParcel(parcel, flags)
                }}
        }
        parcel.writeStringList(ProviderTypes)
        // The value is written as a double, so the constructor must read it with readDouble after
        // the flag.
        when(RatingsAvg){
            null -> parcel.writeInt(0)
            else -> {parcel.writeInt(1)
                parcel.writeDouble(RatingsAvg)}
        }
        when(RatingsCount){
            null -> parcel.writeInt(0)
            else -> {parcel.writeInt(1)
                parcel.writeInt(RatingsCount)}
        }
        when(Specialities){
            null -> parcel.writeInt(0)
            else -> {parcel.writeInt(1)
                parcel.writeInt(Specialities.size)
                for(i in Specialities){
                    i.writeToParcel(parcel, flags)
                }}
        }
        when(Procedures){
            null -> parcel.writeInt(0)
            else -> {parcel.writeInt(1)
                parcel.writeInt(Procedures.size)
                for(i in Procedures){
                    i.writeToParcel(parcel, flags)
                }}
        }
        // A single nested object takes a flag but no count.
        when(Performance){
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                Performance.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Builds instances through the private constructor, and newArray returns a null-filled array
     * of the requested size.
     */
    class Creator : Parcelable.Creator<ApiProvider> {
        override fun createFromParcel(parcel: Parcel): ApiProvider {
            return ApiProvider(parcel)
        }

        override fun newArray(size: Int): Array<ApiProvider?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable contract looks
         * up by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ApiProvider> = Creator()
    }
}
