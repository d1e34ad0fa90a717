/*
 * Converts API response models into the app's provider and payment models, replacing missing
 * values with defaults: empty strings, 0.0, 0 or empty lists. toLocation fans out to the address,
 * phone and procedure converters, and toLocationProcedure in turn calls the cost and quality ones.
 * Nested objects stay null only where the target field is nullable, such as addressDetail,
 * procedure cost and quality, education details and the performance aggregate.
 */
package com.zenrador.fismobile.repository.model.provider

import com.zenrador.fismobile.api.model.ApiAddressDetail
import com.zenrador.fismobile.api.model.ApiFutureRecurringPayment
import com.zenrador.fismobile.api.model.ApiInsurance
import com.zenrador.fismobile.api.model.ApiLocation
import com.zenrador.fismobile.api.model.ApiLocationCost
import com.zenrador.fismobile.api.model.ApiLocationPhoneNumber
import com.zenrador.fismobile.api.model.ApiLocationProcedure
import com.zenrador.fismobile.api.model.ApiLocationQuality
import com.zenrador.fismobile.api.model.ApiPerformancAggregate
import com.zenrador.fismobile.api.model.ApiProviderEducation
import com.zenrador.fismobile.api.model.ApiProviderPerformance
import com.zenrador.fismobile.repository.model.payment.FrequencyType
import com.zenrador.fismobile.repository.model.payment.FutureRecurringPayment
import com.zenrador.fismobile.repository.model.payment.RecurringClaimType

fun ApiAddressDetail.toAddressDetail(): AddressDetail {
    return AddressDetail(
            city = this.city ?: "",
            state = this.state ?: "",
            street = this.street ?: "",
            zip = this.zip ?: "",
    )
}

/**
 * Can be called on a null receiver: then, or when Cost or Quality is absent, it fills in
 * zero-valued parts, so the result always has both a Cost and a Quality. For example, a null
 * Quality with EfficiencyIndex 2.5 gives Aggregate(Cost(2.5), Quality(0.0)).
 */
fun ApiPerformancAggregate?.toAggregate(): Aggregate {
    val cost = this?.Cost?.let { Cost(it.EfficiencyIndex ?: 0.0) } ?: Cost(0.0)
    val quality = this?.Quality?.let { Quality(it.outcomesIndex ?: 0.0) } ?: Quality(0.0)
    return Aggregate(cost, quality)
}

fun ApiProviderEducation.toEducation(): Education {
    return Education(
            type = this.Type ?: "",
            education = this.Education?.let {
                EducationDetails(
                        uuid = it.uuid ?: "",
                        name = it.name ?: "",
                )
            },
            year = this.Year ?: 0,
    )
}

/**
 * Only employerId, participantId and tpaId get empty-string defaults; the other fields pass
 * through as received, with the two keys converted by toLong and the frequency and claim type
 * codes mapped through their fromInt lookups.
 */
fun ApiFutureRecurringPayment.toFutureRecurringPayment(): FutureRecurringPayment {
    return FutureRecurringPayment(
            acctTypeCode,
            acctTypeDesc,
            claimant,
            claimKey.toLong(),
            employerId = employerId ?: "",
            endDate,
            FrequencyType.fromInt(frequencyTypeCode),
            nextRunDate,
            participantId = participantId ?: "",
            payee,
            remainingNumRecurrences,
            SCC,
            startDate,
            taskScheduleKey.toLong(),
            totalNumRecurrences,
            tpaId = tpaId ?: "",
            txnAmt,
            RecurringClaimType.fromInt(type),

            )
}

fun ApiInsurance.toInsurance(): Insurance {
    return Insurance(
            uuid = uuid ?: "",
            carrierAssociation = carrierAssociation ?: "",
            carrierBrand = carrierBrand ?: "",
            carrierName = carrierName ?: "",
            displayName = displayName ?: "",
            planName = planName ?: "",
    )
}

fun ApiLocation.toLocation(): Location {
    return Location(
            uuid = this.uuid ?: "",
            name = this.name ?: "",
            latitude = this.latitude ?: 0.0,
            longitude = this.longitude ?: 0.0,
            address = this.address ?: "",
            addressDetail = this.addressDetail?.toAddressDetail(),
            googleMapsLink = this.googleMapsLink ?: "",
            distance = this.distance ?: 0.0,
            locationTypes = this.locationTypes ?: emptyList(),
            rating = this.rating ?: 0.0,
            locationUrl = this.locationUrl ?: "",
            phoneNumbers = this.phoneNumbers?.map { it.toLocationPhoneNumber() } ?: emptyList(),
            procedures = this.procedures?.map { it.toLocationProcedure() } ?: emptyList(),
    )
}

fun ApiLocationCost.toLocationCost(): LocationCost {
    return LocationCost(
            costIndex = this.costIndex ?: 0.0,
    )
}

fun ApiLocationPhoneNumber.toLocationPhoneNumber(): LocationPhoneNumber {
    return LocationPhoneNumber(
            phone = this.phone ?: "",
            details = this.details ?: ""
    )
}

fun ApiLocationProcedure.toLocationProcedure(): LocationProcedure {
    return LocationProcedure(
            uuid = this.uuid ?: "",
            display = this.display ?: "",
            cost = this.cost?.toLocationCost(),
            quality = this.quality?.toLocationQuality(),
    )
}

fun ApiLocationQuality.toLocationQuality(): LocationQuality {
    return LocationQuality(
            experienceIndex = this.experienceIndex ?: 0.0,
    )
}

/**
 * Unlike toAggregate, this keeps the aggregate null when the receiver or its aggregate is missing,
 * because the safe call skips toAggregate entirely.
 */
fun ApiProviderPerformance?.toProviderPerformance(): Performance {
    return Performance(this?.aggregate?.toAggregate())
}
