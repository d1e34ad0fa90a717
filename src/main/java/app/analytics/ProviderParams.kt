/*
 * Describes a provider or pharmacy for analytics: who it is, what kind of care it gives and how
 * to reach it, plus its ratings and location when known.
 */
package app.analytics

class ProviderParams(
    @JvmField val name: String?,
    @JvmField val npi: String?,
    @JvmField val specialty: String?,
    @JvmField val address: String?,
    @JvmField val careType: String?,
    @JvmField val phone: String?,
    @JvmField val serviceRating: Double? = null,
    @JvmField val costRating: Double? = null,
    @JvmField val latitude: Double? = null,
    @JvmField val longitude: Double? = null
) : AnalyticsParams2()
