/*
 * Tests activity items by provider name, or transactions by their mapped status, with the type of
 * the stored value set by kind.
 */
package viewmodel.accountactivity;

import app.welrovo.TransactionStatusUi;
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;
import com.zenrador.fismobile.repository.model.transaction.Transaction;

import uf.j_2;

// kind 0 matches a provider name, kind 1 a transaction status
public final class ProviderNameFilter extends filter.ItemFilter {
    public final int kind;
    public final Object value;

    public ProviderNameFilter(String str) {
        super();
        this.kind = 0;
        this.value = str;
    }

    public ProviderNameFilter(TransactionStatusUi transactionStatusUi) {
        super();
        this.kind = 1;
        j_2.f(transactionStatusUi, "status");
        this.value = transactionStatusUi;
    }

    @Override // filter.ItemFilter
    public final boolean accepts(Object obj) {
        int kind = this.kind;
        if (kind == 0) {
            AccountActivityItem item = (AccountActivityItem) obj;
            j_2.f(item, "item");
            // The provider name is compared through ii.k_2.a0 with the flag true.
            return ii.k_2.a0(item.getProviderName(), (String) this.value, true);
        } else {
            Transaction transaction = (Transaction) obj;
            j_2.f(transaction, "item");
            // The transaction's status is derived by TransactionStatusUi.Companion.fromStatus on every
            // call and then compared by reference with the stored TransactionStatusUi.
            return ((TransactionStatusUi) this.value) == TransactionStatusUi.Companion.fromStatus(transaction.getStatus(), transaction.getFxClaimStatusEnum());
        }
    }
}
