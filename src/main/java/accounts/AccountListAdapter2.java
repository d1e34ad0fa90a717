/*
 * Feeds a list of CollapsibleAccount entries to a RecyclerView. Each created row is an
 * AccountListItemView built with the profile view model and the shared action handler. The row is
 * wrapped in an AccountViewHolder that gets this adapter as its selection listener plus the
 * collapse callback. Binding pushes the entry's account and collapsed flag into the row and
 * attaches a click handler for that holder and entry.
 */
package accounts;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.account.ui.AccountListItemView;
import app.profile.ProfileViewModel;
import app.util2.AccountSelectionListener;

import com.zenrador.fismobile.fragment.account.AccountAction;
import com.zenrador.fismobile.repository.model.account.Account;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class AccountListAdapter2 extends RecyclerView.Adapter implements AccountSelectionListener {
    public final Function2<Account, AccountAction, Unit> actionHandler;
    public final Function1<Integer, Unit> collapseHandler;
    /**
     * Public and reassignable; the item count and binding always read the current list, so the
     * whole list is replaced rather than kept in a copy.
     */
    public List<CollapsibleAccount> items;
    public final ProfileViewModel profileViewModel;

    public AccountListAdapter2(ProfileViewModel profileViewModel, Function2<Account, AccountAction, Unit> actionHandler, Function1<Integer, Unit> collapseHandler) {
        Intrinsics.checkNotNullParameter(profileViewModel, "profileViewModel");
        this.profileViewModel = profileViewModel;
        this.actionHandler = actionHandler;
        this.collapseHandler = collapseHandler;
        // Starting from the empty list makes the count 0, and binding is never reached until a
        // real list is assigned.
        this.items = EmptyList.INSTANCE;
    }

    // Item count
    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * A row reports that its selection changed; the row at that position is bound again.
     */
    @Override
    public final void accept(int position) {
        notifyItemChanged(position);
    }

    // Binds the account at the given position to its holder
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AccountViewHolder accountViewHolder = (AccountViewHolder) viewHolder;
        // Binding indexes the list directly, so the position must be below the current size or get
        // throws.
        CollapsibleAccount collapsibleAccount = this.items.get(i);
        Intrinsics.checkNotNullParameter(collapsibleAccount, "account");
        AccountListItemView accountListItemView = accountViewHolder.view;
        accountListItemView.setAccount(collapsibleAccount.account);
        accountListItemView.setCollapsed(collapsibleAccount.collapsed);
        // A new handler is attached on every bind and captures this holder and this entry, so a
        // reused row never keeps acting on the entry it showed before.
        accountListItemView.setOnAccountClicked(new AccountClickHandler(accountViewHolder, collapsibleAccount));
    }

    // Creates a holder with a full-width account item view
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        AccountListItemView accountListItemView = new AccountListItemView(context, this.profileViewModel);
        // -1 and -2 are the RecyclerView MATCH_PARENT and WRAP_CONTENT values: the row fills the
        // width and sizes its height to its content.
        accountListItemView.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        // The action handler is set once when the row is created and is not reset on bind, so
        // every row shares this adapter's handler.
        accountListItemView.setOnActionHandler(this.actionHandler::invoke);
        return new AccountViewHolder(accountListItemView, this, this.collapseHandler);
    }
}
