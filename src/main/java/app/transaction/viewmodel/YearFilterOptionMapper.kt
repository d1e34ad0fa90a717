/*
 * Turns a year into the filter option labelled with that year, whose filter keeps the
 * transactions dated in it.
 */
package app.transaction.viewmodel

import filter.FilterOption

object YearFilterOptionMapper : (Int) -> FilterOption<YearFilter> {
    override fun invoke(year: Int): FilterOption<YearFilter> = FilterOption(year.toString(), YearFilter(year))
}
