/*
 * Carries the arguments of the account menu screen: the account and the action to open it with.
 * Both must be present in the bundle.
 */
package navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import accounts.ArgsBundleHelper;
import com.zenrador.fismobile.fragment.account.AccountAction;
import com.zenrador.fismobile.repository.model.account.Account;

import java.io.Serializable;

public final class AccountMenuArgs implements NavArgs {
    public final Account account;
    public final AccountAction action;

    public AccountMenuArgs(Account account, AccountAction action) {
        this.account = account;
        this.action = action;
    }

    public static AccountMenuArgs fromBundle(Bundle bundle) {
        if (!ArgsBundleHelper.hasArgument(bundle, "bundle", AccountMenuArgs.class, "account")) {
            throw new IllegalArgumentException("Required argument \"account\" is missing and does not have an android:defaultValue");
        }
        Account account = (Account) bundle.getParcelable("account");
        if (!bundle.containsKey("action")) {
            throw new IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue");
        }
        // The enum travels as a Serializable, the way navigation arguments store enums.
        AccountAction action = (AccountAction) bundle.getSerializable("action");
        return new AccountMenuArgs(account, action);
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("account", this.account);
        bundle.putSerializable("action", (Serializable) this.action);
        return bundle;
    }
}
