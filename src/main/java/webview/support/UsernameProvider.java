/*
 * A zero-argument function that returns the username from the view model's service userInfo, which
 * it reads on each call.
 */
package webview.support;

import com.zenrador.fismobile.repository.model.user.UserInfo;

public final class UsernameProvider extends uf.k_2 implements tf.a_2 {
    public final AccountsViewModel viewModel;

    public UsernameProvider(AccountsViewModel accountsViewModel) {
        super(0);
        this.viewModel = accountsViewModel;
    }

    @Override
    public final Object invoke() {
        UserInfo userInfo = this.viewModel.getService().userInfo;
        // When no userInfo is present yet, it returns null instead of throwing.
        if (userInfo != null) {
            return userInfo.getUsername();
        }
        return null;
    }
}
