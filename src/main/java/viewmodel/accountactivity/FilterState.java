/*
 * Holds the chosen SelectTarget action and the filter groups, which start as w_2.j.
 */
package viewmodel.accountactivity;

import java.util.List;

import accountactivity.list.SelectTarget;
import filter.FilterGroup;
import jf.w_2;

public final class FilterState extends androidx.databinding.BaseObservable {
    public SelectTarget action;
    public List<FilterGroup> items = w_2.j;
}
