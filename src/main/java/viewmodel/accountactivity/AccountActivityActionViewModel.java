/*
 * Supplies the account activity view model variant that passes true as the third
 * BaseAccountActivityViewModel argument, unlike the All and Other variants, which pass false.
 */
package viewmodel.accountactivity;

import repository.continuations.AccountActivityRepository;
import repository.continuations.AccountsRepository;
import uf.j_2;

public final class AccountActivityActionViewModel extends BaseAccountActivityViewModel {
    public AccountActivityActionViewModel(AccountActivityRepository accountActivityRepository, AccountsRepository accountsRepository) {
        super(accountActivityRepository, accountsRepository, true);
        j_2.f(accountActivityRepository, "accountActivityRepository");
        j_2.f(accountsRepository, "accountsRepository");
    }
}
