/*
 * Result of a funding calculation; holds the chronic conditions chosen for the dependents, which
 * the conditions editor submits again.
 */
package fundingcalculatormodel

import com.zenrador.fismobile.repository.model.condition.DependentCondition

class FundingCalculation(@JvmField val dependentConditions: List<DependentCondition>?)
