/*
 * Builds an account activity view model over the activity and accounts repositories, passing false
 * as the third base-class argument, the same flag the Other variant passes.
 */
package viewmodel.accountactivity;

import repository.continuations.AccountActivityRepository;
import repository.continuations.AccountsRepository;
import uf.j_2;

public final class AccountActivityAllViewModel extends BaseAccountActivityViewModel {
    public AccountActivityAllViewModel(AccountActivityRepository accountActivityRepository, AccountsRepository accountsRepository) {
        super(accountActivityRepository, accountsRepository, false);
        j_2.f(accountActivityRepository, "accountActivityRepository");
        j_2.f(accountsRepository, "accountsRepository");
    }
}
