/*
 * A condition recorded for a dependent in the funding calculator.
 */
package com.zenrador.fismobile.repository.model.condition

data class DependentCondition(
    val dependentId: String?,
    val conditionId: String?,
)
