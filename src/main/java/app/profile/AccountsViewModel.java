/*
 * Loads the signed-in user's accounts as soon as the view model is built. The constructor creates
 * the accounts request from the base class and starts it right away. Loading is done by a new
 * AddDependentAccountsLoader bound to this view model, which receives the user info and
 * continuation.
 */
package app.profile;

import com.zenrador.fismobile.repository.model.account.Account;

import repository.continuations.AccountsRepository;

import app.viewmodel.user.KoinBaseViewModel;
import app.viewmodel.user.UserAwareLoadableRequest;

import runtime.Checks;

import java.util.List;

public final class AccountsViewModel extends KoinBaseViewModel {
    public final AccountsRepository accountsRepository;
    public final UserAwareLoadableRequest<List<Account>> accounts;

    public AccountsViewModel(AccountsRepository accountsRepository) {
        super();
        Checks.checkNotNullParameter(accountsRepository, "accountsRepository");
        this.accountsRepository = accountsRepository;
        this.accounts = createTargetStore();
        // The lambda ignores its scope argument; the loader receives only the user info and the
        // continuation.
        this.accounts.loadInScopeWithUser(androidx.biometric.y_2.g(this), (userInfo, scope, continuation) -> new AddDependentAccountsLoader(this).invoke(userInfo, continuation));
    }
}
