/*
 * Decides which accounts can be picked in the add-dependent account list: only those a card can
 * be issued for.
 */
package rules;

import com.zenrador.fismobile.repository.model.account.Account;

public final class AccountRules {
    private AccountRules() {
    }

    public static boolean isSelectable(Account account) {
        return account.getCardEligible();
    }
}
