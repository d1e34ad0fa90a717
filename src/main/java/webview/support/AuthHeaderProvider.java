/*
 * A zero-argument function that reads the auth header from the view model's authentication
 * provider on each call, not at construction.
 */
package webview.support;

public final class AuthHeaderProvider extends uf.k_2 implements tf.a_2 {
    public final AccountsViewModel viewModel;

    public AuthHeaderProvider(AccountsViewModel accountsViewModel) {
        super(0);
        this.viewModel = accountsViewModel;
    }

    @Override
    public final Object invoke() {
        return this.viewModel.authenticationProvider.getAuthHeader();
    }
}
