/*
 * Click handler for a transaction row. At click time it takes the context from the row view and
 * calls ensureNetworkAvailable. Only when that returns true does it pass the stored transaction
 * and account to the adapter's onTransactionClick callback.
 */
package app.welrovo;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.transaction.Transaction;

import app.util2.ViewExtensionsKt;

import uf.j_2;

public final class TransactionClickListener implements View.OnClickListener {
    public final TransactionViewHolder holder;
    public final TransactionAdapter adapter;
    public final Transaction transaction;
    public final Account account;

    public TransactionClickListener(TransactionViewHolder holder, TransactionAdapter adapter, Transaction transaction, Account account) {
        this.holder = holder;
        this.adapter = adapter;
        this.transaction = transaction;
        this.account = account;
    }

    @Override
    public final void onClick(View view) {
        RecyclerView.ViewHolder holder = this.holder;
        // Holder, adapter and transaction are checked by j_2.f, but account is not, so the account
        // is forwarded exactly as stored.
        j_2.f(holder, "$holder");

        TransactionAdapter adapter = this.adapter;
        j_2.f(adapter, "this$0");

        Transaction transaction = this.transaction;
        j_2.f(transaction, "$transaction");

        // The context comes from the row view at click time rather than at construction, so it
        // belongs to the view the holder is attached to now.
        Context context = holder.itemView.getContext();
        j_2.e(context, "holder.itemView.context");
        if (ViewExtensionsKt.ensureNetworkAvailable(context)) {
            adapter.onTransactionClick.invoke(transaction, this.account);
        }
    }
}
