/*
 * A titled group of filter options, as shown in the filter dialog. A group with no applied option
 * lets every item through; otherwise its applied options combine by the operator: OR lets an item
 * through when one of them matches, AND only when all of them do.
 */
package filter

import androidx.annotation.StringRes

class FilterGroup @JvmOverloads constructor(
    @StringRes val titleRes: Int,
    val options: List<FilterOption<*>>,
    val operator: FilterOperator = FilterOperator.OR
) {
    /** Groups are told apart by their title. */
    @JvmField
    val id: Int = titleRes

    /**
     * The list that shows this group: told, with the applied options, when one of the group's
     * options is toggled there (ClickRouter 26), so it redraws the group and re-applies the filters.
     * Does nothing until such a list sets it.
     */
    @JvmField
    var parent: (List<FilterOption<*>>) -> Unit = {}

    fun hasSelectedOptions(): Boolean = options.any { it.value != null }

    fun selectedOptions(): List<FilterOption<*>> = options.filter { it.value != null }

    fun matches(item: Any?): Boolean {
        val applied = selectedOptions()
        if (applied.isEmpty()) return true
        return when (operator) {
            FilterOperator.AND -> applied.all { it.matches(item) }
            FilterOperator.OR -> applied.any { it.matches(item) }
        }
    }
}

/** Keeps the items that pass every group. */
fun <T> List<T>.filterBy(groups: List<FilterGroup>): List<T> = filter { item -> groups.all { it.matches(item) } }
