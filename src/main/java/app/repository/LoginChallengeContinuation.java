/*
 * Frame for LoginProvider.challenge that stores the state index and the resumed value, then
 * re-enters challenge with itself so it continues after its single suspension point.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.LoginProvider", f = "LoginProvider.kt", l = {96}, m = "challenge")
public final class LoginChallengeContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final LoginProvider provider;

    public LoginChallengeContinuation(LoginProvider loginProvider, Continuation<? super LoginChallengeContinuation> continuation) {
        super((Continuation) continuation);
        this.provider = loginProvider;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // challenge receives null for its one ordinary argument, so the state it resumes with
        // comes from this frame.
        return this.provider.challenge(null, this);
    }
}
