/*
 * One result of a drug price search: the drug and what a fill of it costs at each pharmacy near
 * the participant (the copay as text, e.g. "12.50").
 */
package com.zenrador.fismobile.api.model

data class ApiDrugPrice(
    val drug: ApiDrug?,
    val claims: List<Claim>?
) {
    data class Claim(val pharmacy: ApiPharmacy?, val cost: Cost?)

    data class Cost(val copay: String?)
}
