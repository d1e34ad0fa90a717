/*
 * Kind of a bank account, with the code the server uses.
 */
package com.zenrador.fismobile.repository.model.profile

enum class AccountType(val value: Int) {
    NONE(0),
    CHECKING(1),
    SAVINGS(2);

    /** The kind as shown to the user, e.g. CHECKING becomes "Checking". */
    fun getAccountCategory(): String = name.lowercase().replaceFirstChar { it.titlecase() }
}
