/*
 * A one-argument function that tells its ChallengeFragment a password reset completed, then
 * returns Unit.
 */
package app.challenge;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SettingsReloadAction extends Lambda implements Function1 {
    public final ChallengeFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        this.fragment.onPasswordResetComplete();
        return Unit.INSTANCE;
    }

    public SettingsReloadAction(ChallengeFragment challengeFragment) {
        super(1);
        this.fragment = challengeFragment;
    }
}
