/*
 * How a transaction was made: with the benefit card, or as a claim.
 */
package com.zenrador.fismobile.repository.model.transaction

enum class TransactionType {
    CARD,
    CLAIM,
}
