/*
 * View model for an account's transaction list that keeps the merged filter groups in an
 * observable holder. getItems reads the current groups from that holder and onItemsMerged writes
 * new groups back and signals a change, so the holder is the state the two share.
 */
package app.transaction.viewmodel;

import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.transaction.Transaction;

import java.util.List;

import jf.w_2;

import filter.FilterGroup;

import app.repository.PaymentSource;
import app.viewmodel.user.ListMergeViewModel;
import app.viewmodel.user.UserAwareLoadableRequest;
import app.util2.ObservableHolder;

import uf.j_2;

import androidx.lifecycle.MutableLiveData;
import viewmodel.accountactivity.FilterState;

public final class TransactionListViewModel extends ListMergeViewModel {
    public final PaymentSource repository;
    public final Account account;
    public final UserAwareLoadableRequest<List<Transaction>> transactions;
    public final ObservableHolder<TransactionItemsHolder> itemsHolder;
    /** Announces the applied filter groups, so the list can show only what they let through. */
    public final MutableLiveData<FilterState> events = new MutableLiveData<>();

    public TransactionListViewModel(PaymentSource repository, Account account) {
        j_2.f(repository, "transactionsRepository");
        this.repository = repository;
        this.account = account;
        this.transactions = createTargetStore();
        this.itemsHolder = new ObservableHolder<>(new TransactionItemsHolder());
    }

    @Override
    public final List<FilterGroup> getItems() {
        TransactionItemsHolder holder = itemsHolder.getValue();
        List<FilterGroup> items = holder != null ? holder.items : null;
        // Falls back to w_2.j when the holder or its list is null, so callers never get null.
        return items != null ? items : w_2.j;
    }

    @Override
    public final void onItemsMerged(List<FilterGroup> items) {
        j_2.f(items, "items");
        TransactionItemsHolder holder = itemsHolder.getValue();
        // With no holder present, the merged items are dropped without notice.
        if (holder != null) {
            holder.items = items;
            // Raises change id 43 on the holder so its observers can read items again.
            holder.notifyPropertyChanged(43);
        }
    }

    /** Keeps the groups as applied in the filter dialog and announces them. */
    public final void applyFilters(List<FilterGroup> groups) {
        onItemsMerged(groups);
        FilterState state = new FilterState();
        state.items = groups;
        events.setValue(state);
    }
}
