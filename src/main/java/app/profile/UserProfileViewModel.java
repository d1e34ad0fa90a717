/*
 * Builds a WithdrawalAccountForm once from the given non-null user, passing true as the second
 * argument, and exposes it as userState.
 */
package app.profile;

import androidx.lifecycle.ViewModel;

import com.zenrador.fismobile.repository.model.profile.ProfileUser;

import app.withdrawal.WithdrawalAccountForm;
import kotlin.jvm.internal.Intrinsics;

public final class UserProfileViewModel extends ViewModel {
    public final WithdrawalAccountForm userState;

    public UserProfileViewModel(ProfileUser user) {
        super();
        Intrinsics.checkNotNullParameter(user, "user");
        this.userState = WithdrawalAccountForm.Companion.create(user, true);
    }
}
