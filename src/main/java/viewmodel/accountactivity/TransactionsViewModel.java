/*
 * Keeps the payment source for transactions and an event flow, hasTransactions, which the
 * inherited createSource builds after the base constructor has run; both fields are set once and
 * never replaced.
 */
package viewmodel.accountactivity;

import app.repository.PaymentSource;
import app.viewmodel.user.EventFlow;
import app.viewmodel.user.KoinBaseViewModel;
import uf.j_2;

public final class TransactionsViewModel extends KoinBaseViewModel {
    public final PaymentSource transactionsProvider;
    public final EventFlow<Boolean> hasTransactions;

    public TransactionsViewModel(PaymentSource paymentSource) {
        super();
        j_2.f(paymentSource, "transactionsProvider");
        this.transactionsProvider = paymentSource;
        this.hasTransactions = createSource();
    }
}
