/*
 * A drug with its mail order price.
 */
package com.zenrador.fismobile.repository.model.drugs

import java.math.BigDecimal

data class DrugOrder(
    val name: String,
    val price: BigDecimal,
)
