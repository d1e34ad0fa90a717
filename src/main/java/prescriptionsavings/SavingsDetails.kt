/*
 * What the prescription savings screen shows: the recommended way to save, the pharmacy it
 * involves, the drug labels and the price.
 */
package prescriptionsavings

import com.zenrador.fismobile.repository.model.opportunity.PrescriptionPharmacy
import com.zenrador.fismobile.repository.model.opportunity.PrescriptionSavingOption

data class SavingsDetails(
    val recommendedSavings: PrescriptionSavingOption?,
    val savingsReason: PrescriptionPharmacy?,
    val missingDataInfo: PrescriptionPharmacy?,
    val primaryLabel: String?,
    val secondaryLabel: String?,
    val primaryValue: Double?,
) {
    /**
     * The price the recommendation comes to, as the analytics events report it.
     */
    fun savingsAmount(): Double? = primaryValue
}
