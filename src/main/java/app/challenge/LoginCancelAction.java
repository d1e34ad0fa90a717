/*
 * A one-argument function that calls q() on what y_2.a returns for its ChangePasswordFragment, the
 * same as LoginSignOutAction, then returns Unit.
 */
package app.challenge;

import androidx.biometric.y_2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class LoginCancelAction extends Lambda implements Function1 {
    public final ChangePasswordFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        y_2.a(this.fragment).navigateUp();
        return Unit.INSTANCE;
    }

    public LoginCancelAction(ChangePasswordFragment changePasswordFragment) {
        super(1);
        this.fragment = changePasswordFragment;
    }
}
