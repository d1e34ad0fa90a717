/*
 * Wraps one AccountListItemView row, together with the selection listener and the collapse
 * callback, for the account list. AccountListAdapter2 creates it and passes itself as the
 * listener. The row view also becomes the holder's item view through the superclass constructor.
 */
package accounts;

import androidx.recyclerview.widget.RecyclerView;

import app.account.ui.AccountListItemView;
import app.util2.AccountSelectionListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AccountViewHolder extends RecyclerView.ViewHolder {
    public final Function1<Integer, Unit> collapseHandler;
    public final AccountSelectionListener notifier;
    public final AccountListItemView view;

    public AccountViewHolder(AccountListItemView accountListItemView, AccountSelectionListener accountSelectionListener, Function1<? super Integer, Unit> collapseHandler) {
        super(accountListItemView);
        // Only the listener and the callback are checked here; a null listener or callback throws
        // NullPointerException before any field is set.
        Intrinsics.checkNotNullParameter(accountSelectionListener, "notifier");
        Intrinsics.checkNotNullParameter(collapseHandler, "collapseHandler");
        this.view = accountListItemView;
        this.notifier = accountSelectionListener;
        this.collapseHandler = (Function1<Integer, Unit>) collapseHandler;
    }
}
