/*
 * Holds the state of one transaction's detail screen: the chosen transaction and account, the
 * repository and checker it was given, and three loadable requests made by the base class.
 * initialLoad starts as true.
 */
package app.transaction.viewmodel;

import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.transaction.Transaction;
import com.zenrador.fismobile.repository.model.transaction.TransactionAdditionalInfo;

import app.repository.PaymentSource;
import app.login.FeatureChecker;
import app.viewmodel.user.KoinBaseViewModel;
import app.viewmodel.user.UserAwareLoadableRequest;

import kotlin.Unit;

import java.util.List;

import uf.j_2;

public final class TransactionDetailViewModel extends KoinBaseViewModel {
    public boolean initialLoad;
    /**
     * Unset until it is assigned from outside; read it through getTransaction, which fails and
     * does not hand back null.
     */
    public Transaction transaction;
    public Account account;
    /**
     * The program of the shown transaction's plan; "CLAIMS" makes the details show the reimbursed
     * total of an FX claim that has no claim status. Null when the plan does not say.
     */
    public String programType;
    public final PaymentSource transactionsRepository;
    public final FeatureChecker participant;
    public final UserAwareLoadableRequest<TransactionAdditionalInfo> additionalInfo;
    public final UserAwareLoadableRequest<List<Transaction>> transactions;
    public final UserAwareLoadableRequest<Unit> refreshSignal;

    public final Transaction getTransaction() {
        Transaction transaction = this.transaction;
        if (transaction != null) {
            return transaction;
        } else {
            // If j_2.m returns normally, the throw null that follows still raises
            // NullPointerException, so this method never returns null.
            j_2.m("transaction");
            throw null;
        }
    }

    public TransactionDetailViewModel(PaymentSource transactionsRepository, FeatureChecker checker) {
        j_2.f(transactionsRepository, "transactionsRepository");
        j_2.f(checker, "participant");
        this.transactionsRepository = transactionsRepository;
        this.participant = checker;
        this.additionalInfo = createTargetStore();
        this.transactions = createTargetStore();
        this.refreshSignal = createTargetStore();
        this.initialLoad = true;
    }
}
