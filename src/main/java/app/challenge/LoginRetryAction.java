/*
 * A one-argument function that calls onReset on its ChangePasswordFragment and returns Unit, the
 * same as LoginUpdateAction.
 */
package app.challenge;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class LoginRetryAction extends Lambda implements Function1 {
    public final ChangePasswordFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        this.fragment.onReset();
        return Unit.INSTANCE;
    }

    public LoginRetryAction(ChangePasswordFragment changePasswordFragment) {
        super(1);
        this.fragment = changePasswordFragment;
    }
}
