/*
 * Carries the argument of the investment portal web view: the account whose portal is opened,
 * which must be present in the bundle.
 */
package portal;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import accounts.ArgsBundleHelper;
import com.zenrador.fismobile.repository.model.account.Account;

public final class InvestmentPortalFragmentArgs implements NavArgs {
    public final Account account;

    public InvestmentPortalFragmentArgs(Account account) {
        this.account = account;
    }

    public static InvestmentPortalFragmentArgs fromBundle(Bundle bundle) {
        if (!ArgsBundleHelper.hasArgument(bundle, "bundle", InvestmentPortalFragmentArgs.class, "account")) {
            throw new IllegalArgumentException("Required argument \"account\" is missing and does not have an android:defaultValue");
        }
        return new InvestmentPortalFragmentArgs((Account) bundle.getParcelable("account"));
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("account", this.account);
        return bundle;
    }
}
