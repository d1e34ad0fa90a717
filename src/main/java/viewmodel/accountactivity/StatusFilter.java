/*
 * Tests activity items or transactions against one stored value chosen by kind; accepts is the entry
 * point, and matches does the account-name and status work.
 */
package viewmodel.accountactivity;

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItemAccount;
import com.zenrador.fismobile.repository.model.transaction.Transaction;
import com.zenrador.fismobile.repository.model.transaction.TransactionType;

import java.util.Collection;

import uf.j_2;

// kind 0 matches an account name, kind 1 a status description, kind 2 a transaction type
public final class StatusFilter extends filter.ItemFilter {
    public final int kind;
    public final Object value;

    /**
     * Only this constructor sets kind 2, so the stored value is a TransactionType exactly when
     * kind is 2.
     */
    public StatusFilter(TransactionType transactionType) {
        super();
        this.kind = 2;
        this.value = transactionType;
    }

    public StatusFilter(String str, int kind) {
        super();
        this.kind = kind;
        // The label passed to the check is "status" for kind 1 and "name" otherwise.
        j_2.f(str, kind != 1 ? "name" : "status");
        this.value = str;
    }

    @Override // filter.ItemFilter
    public final boolean accepts(Object obj) {
        switch (kind) {
            case 0:
                // Kinds 0 and 1 both go to matches, which tells them apart itself.
                return matches((AccountActivityItem) obj);
            case 1:
                return matches((AccountActivityItem) obj);
            default: {
                Transaction transaction = (Transaction) obj;
                j_2.f(transaction, "item");
                // This is a reference comparison, so a transaction matches only when it holds this
                // exact TransactionType.
                return ((TransactionType) this.value) == transaction.getTransactionType();
            }
        }
    }

    public final boolean matches(AccountActivityItem item) {
        Object value = this.value;
        if (kind == 0) {
            j_2.f(item, "item");
            Iterable<AccountActivityItemAccount> accounts = (Iterable) item.getAccounts();
            // An empty account collection gives false at once; otherwise an item matches kind 0 as
            // soon as any one of its accounts carries the name.
            if (accounts instanceof Collection && ((Collection) accounts).isEmpty()) {
                return false;
            }
            for (AccountActivityItemAccount account : accounts) {
                if (j_2.a(account.getName(), (String) value)) {
                    return true;
                }
            }
            return false;
        }
        // Any kind other than 0 that reaches this point compares the status description instead.
        j_2.f(item, "item");
        return j_2.a(item.getStatusDescription(), (String) value);
    }
}
