/*
 * A one-argument function that sends its ChallengeFragment to sign-in through navigateToSignIn,
 * then returns Unit.
 */
package app.challenge;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SettingsUpdateAction extends Lambda implements Function1 {
    public final ChallengeFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        this.fragment.navigateToSignIn();
        return Unit.INSTANCE;
    }

    public SettingsUpdateAction(ChallengeFragment challengeFragment) {
        super(1);
        this.fragment = challengeFragment;
    }
}
