/*
 * Status of an HSA account at its product partner, from the server's integer code.
 */
package com.zenrador.fismobile.repository.model.account

enum class ProductPartnerAcctStatus(val code: Int) {
    Active(1);

    companion object {
        // An unknown code gives null.
        fun fromCode(code: Int): ProductPartnerAcctStatus? = values().firstOrNull { it.code == code }
    }
}
