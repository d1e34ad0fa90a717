/*
 * The FiltersBar update that shows the given applied groups (CallbackObserver case 20).
 */
package filterbar

import filter.FilterGroup

class ApplyFiltersAction(
    private val bar: FiltersBar,
    private val appliedGroups: List<FilterGroup>
) : () -> Unit {
    override fun invoke() {
        bar.groups = appliedGroups
    }
}
