/*
 * A one-argument function that, like SettingsReloadAction, calls onPasswordResetComplete on its
 * ChallengeFragment and returns Unit.
 */
package app.challenge;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SettingsSyncAction extends Lambda implements Function1 {
    public final ChallengeFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        this.fragment.onPasswordResetComplete();
        return Unit.INSTANCE;
    }

    public SettingsSyncAction(ChallengeFragment challengeFragment) {
        super(1);
        this.fragment = challengeFragment;
    }
}
