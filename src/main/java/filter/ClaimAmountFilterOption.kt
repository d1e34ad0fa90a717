/*
 * A filter choice that takes an amount entered by the user, such as one bound of a claim amount
 * range.
 */
package filter

class ClaimAmountFilterOption<T>(label: String, filter: T) : FilterOption<T>(label, filter)
