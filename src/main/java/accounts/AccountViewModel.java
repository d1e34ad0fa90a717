/*
 * Holds the account shown on one screen, the repository that serves accounts, and three event
 * streams that observers collect for dialogs, navigation and account updates. All three streams
 * are created in the constructor, after the null checks, so they exist before any observer
 * subscribes.
 */
package accounts;

import android.app.Application;

import com.zenrador.fismobile.repository.model.account.Account;

import kotlin.Unit;
import repository.continuations.AccountsRepository;
import runtime.Checks;
import app.viewmodel.user.EventFlow;
import app.viewmodel.user.KoinApplicationViewModel;

public final class AccountViewModel extends KoinApplicationViewModel {
    public final AccountsRepository accountsRepository;
    public final EventFlow<Unit> dialogEvents;
    public final EventFlow<Account> accountUpdates;
    /**
     * Not final, so the shown account can be replaced after construction.
     */
    public Account account;
    public final EventFlow<Unit> navigationEvents;


    public AccountViewModel(Application app, AccountsRepository accountsRepository, Account account) {
        super(app);
        Checks.checkNotNullParameter(app, "app");
        Checks.checkNotNullParameter(accountsRepository, "accountsRepository");
        Checks.checkNotNullParameter(account, "account");
        this.accountsRepository = accountsRepository;
        this.account = account;
        dialogEvents = createSource();
        navigationEvents = createSource();
        accountUpdates = createSource();
    }

}
