/*
 * The few statuses the activity list shows, each detailed status collapsed into one of them.
 */
package com.zenrador.fismobile.repository.model.accountactivity

enum class AccountActivityViewStatus {
    APPROVED,
    PAID,
    DENIED,
    PENDING,
    ACTION_REQUIRED,
    NO_ACTION,
    UNKNOWN,
}
