/*
 * Status of a benefit card.
 */
package com.zenrador.fismobile.repository.model.cards

enum class CardStatus {
    ALL,
    NEW,
    ACTIVE,
    TEMP_INACTIVE,
    PERM_INACTIVE,
    PENDING,
    PROCESSING,
    LOST_STOLEN,
    FAILED,
}
