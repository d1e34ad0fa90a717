/*
 * Supplies the account activity view model variant that passes false as the third
 * BaseAccountActivityViewModel argument, along with the same two repositories its sibling variants
 * take.
 */
package viewmodel.accountactivity;

import repository.continuations.AccountActivityRepository;
import repository.continuations.AccountsRepository;
import uf.j_2;

public final class AccountActivityOtherViewModel extends BaseAccountActivityViewModel {
    public AccountActivityOtherViewModel(AccountActivityRepository accountActivityRepository, AccountsRepository accountsRepository) {
        super(accountActivityRepository, accountsRepository, false);
        j_2.f(accountActivityRepository, "accountActivityRepository");
        j_2.f(accountsRepository, "accountsRepository");
    }
}
