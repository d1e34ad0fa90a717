/*
 * Whether the participant opts in to or out of automatic payment of card claims.
 */
package com.zenrador.fismobile.repository.model.account

enum class AutoPaymentType {
    OPT_IN,
    OPT_OUT,
}
