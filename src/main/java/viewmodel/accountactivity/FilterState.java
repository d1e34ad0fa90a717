/*
 * Holds the chosen SelectTarget binding and the filter groups, which start as w_2.j.
 */
package viewmodel.accountactivity;

import java.util.List;

import accountactivity.list.SelectTarget;
import filter.FilterGroup;
import jf.w_2;

public final class FilterState extends androidx.databinding.BaseObservable {
    public SelectTarget binding;
    public List<FilterGroup> filterOptions = w_2.j;
}
