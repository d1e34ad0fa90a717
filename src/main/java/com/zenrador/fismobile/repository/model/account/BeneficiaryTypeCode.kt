/*
 * Beneficiary kinds with the type code the server uses (1 primary, 2 contingent).
 */
package com.zenrador.fismobile.repository.model.account

enum class BeneficiaryTypeCode(val type: Int) {
    PRIMARY(1),
    CONTIGENT(2),
}
