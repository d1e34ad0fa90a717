/*
 * A view model that holds a single Account, which is given at construction and never replaced.
 */
package webview.support;

import androidx.lifecycle.ViewModel;

import com.zenrador.fismobile.repository.model.account.Account;

public final class AccountViewModel extends ViewModel {
    public final Account account;

    public AccountViewModel(Account account2) {
        uf.j_2.f(account2, "account");

        this.account = account2;
    }
}
