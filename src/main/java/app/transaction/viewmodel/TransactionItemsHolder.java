/*
 * Observable wrapper around the list of filter groups, which starts as w_2.j and not null.
 */
package app.transaction.viewmodel;

import java.util.List;

import filter.FilterGroup;

import jf.w_2;

public final class TransactionItemsHolder extends androidx.databinding.BaseObservable {
    public List<FilterGroup> items;

    public TransactionItemsHolder() {
        this.items = w_2.j;
    }
}
