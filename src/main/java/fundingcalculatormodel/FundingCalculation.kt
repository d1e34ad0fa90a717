/*
 * Result of a funding calculation: how many family members it covers, the HSA money they have
 * (the balances of the user's HSA accounts), and the chronic conditions chosen for the
 * dependents, which the conditions editor submits again.
 */
package fundingcalculatormodel

import com.zenrador.fismobile.repository.model.condition.DependentCondition

class FundingCalculation(
    @JvmField val dependentConditions: List<DependentCondition>?,
    val coveredMembers: Int = 1,
    val hsaBalance: Double = 0.0
)
