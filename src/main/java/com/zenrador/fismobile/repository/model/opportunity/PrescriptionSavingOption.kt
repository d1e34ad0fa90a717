/*
 * How the user could save on a prescription: with the savings card, and also by switching
 * pharmacy or to a generic drug.
 */
package com.zenrador.fismobile.repository.model.opportunity

enum class PrescriptionSavingOption {
    UNKNOWN,
    CARD,
    CARD_AND_PHARMACIES,
    CARD_AND_GENERIC,
    CARD_AND_GENERIC_AND_PHARMACIES,
}
