/*
 * Prefixes that an eligibility lookup reply may put before a product's description to say on
 * what condition the product is eligible.
 */
package app.eligibility

object StipulationCodes {
    val CODES = listOf(
        "Dual purpose:",
        "Prescription required:",
        "Letter of medical necessity required:",
        "Over the counter:"
    )
}
