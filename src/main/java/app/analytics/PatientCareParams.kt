/*
 * Describes a care search for analytics: the kind of care, the procedure or specialty searched
 * for, the member's birth date and gender, and the zip code and radius. AnalyticsTracker turns the
 * birth date into an age.
 */
package app.analytics

import java.util.Date

class PatientCareParams(
    @JvmField val careType: String?,
    @JvmField val procedureType: String? = null,
    @JvmField val specialty: String? = null,
    @JvmField val birthDate: Date?,
    @JvmField val gender: String?,
    @JvmField val zipCode: String?,
    @JvmField val radius: String?
) : AnalyticsParams2()
