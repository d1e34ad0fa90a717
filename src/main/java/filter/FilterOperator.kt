/*
 * How the options of one filter group combine: OR lets an item through when any chosen option
 * matches it, AND only when every chosen option does (as for the two bounds of a range).
 */
package filter

enum class FilterOperator {
    AND,
    OR
}
