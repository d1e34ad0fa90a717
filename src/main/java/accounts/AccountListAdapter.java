/*
 * Shows a list of accounts in a RecyclerView, one full-width item view per account, and hands
 * every row the same click callback given at construction. The list starts empty and is replaced
 * by assigning accounts. Selection changes come back through accept, which rebinds just the row at
 * that position.
 */
package accounts;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.repository.model.account.Account;

import java.util.List;

import collections.EmptyList;
import kotlin.Unit;
import app.util2.AccountSelectionListener;
import functions.Callback2;
import runtime.Checks;
import views.AccountCardView;
import views.AccountItemView;

public final class AccountListAdapter extends RecyclerView.Adapter implements AccountSelectionListener {
    public final Callback2<Account, Unit> accountClickListener;
    /**
     * Both getItemCount and onBindViewHolder read this list, so after replacing it the adapter
     * must be notified before the view shows the new rows.
     */
    public List<Account> accounts;


    public static final class AccountViewHolder extends RecyclerView.ViewHolder {
        public final AccountItemView view;

        public AccountViewHolder(AccountItemView view) {
            super(view);
            this.view = view;
        }
    }

    public AccountListAdapter(Callback2<Account, Unit> accountClickListener) {
        this.accountClickListener = accountClickListener;
        // Starting with the empty list keeps getItemCount at zero before any accounts arrive,
        // rather than failing on a null list.
        this.accounts = EmptyList.INSTANCE;
    }

    @Override
    public final int getItemCount() {
        return this.accounts.size();
    }

    /**
     * A row reports that its selection changed; the row at that position is bound again.
     */
    @Override
    public final void accept(int position) {
        notifyItemChanged(position);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AccountViewHolder holder2 = (AccountViewHolder) holder;
        // The position is always below accounts.size(), because getItemCount reports the size of
        // this same list.
        Account account = this.accounts.get(position);
        AccountCardView v = holder2.view;
        v.setAccount(account);
        v.setOnAccountClicked(this.accountClickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Checks.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Checks.checkNotNullExpressionValue(context, "parent.context");
        AccountItemView accountItemView = new AccountItemView(context);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each row spans the list's width and
        // takes its own height.
        accountItemView.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new AccountViewHolder(accountItemView);
    }
}
