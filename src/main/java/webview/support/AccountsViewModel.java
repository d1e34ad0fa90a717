/*
 * A view model that keeps the preference store and the accounts repository it was given, and
 * derives three values from them. username and authHeader are built by passing a UsernameProvider
 * and an AuthHeaderProvider, each holding this view model, to if_.i_2.b. accountState comes from
 * createSource.
 */
package webview.support;

import com.zenrador.fismobile.SmartHsaApplication;
import com.zenrador.fismobile.repository.model.account.Account;

import app.viewmodel.user.KoinApplicationViewModel;

import app.viewmodel.user.EventFlow;

import app.util2.PreferenceStore;

import repository.continuations.AccountsRepository;

public final class AccountsViewModel extends KoinApplicationViewModel {
    public final PreferenceStore authenticationProvider;
    public final AccountsRepository accountsRepository;
    public final kotlin.Lazy username;
    public final kotlin.Lazy authHeader;
    public final EventFlow<Account> accountState;

    public AccountsViewModel(SmartHsaApplication smartHsaApplication, PreferenceStore preferenceStore, AccountsRepository accountsRepository2) {
        super(smartHsaApplication);
        uf.j_2.f(smartHsaApplication, "app");
        uf.j_2.f(preferenceStore, "authenticationProvider");
        uf.j_2.f(accountsRepository2, "accountsRepository");

        this.authenticationProvider = preferenceStore;
        this.accountsRepository = accountsRepository2;
        // authenticationProvider is assigned above this line, so AuthHeaderProvider finds it set
        // whenever it runs.
        this.username = if_.i_2.b(new UsernameProvider(this));
        this.authHeader = if_.i_2.b(new AuthHeaderProvider(this));
        this.accountState = createSource();
    }
}
