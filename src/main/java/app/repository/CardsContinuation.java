package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Frame carrying AuthRepository.getCards across its single suspension point.
 */
@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.CardsProvider", f = "CardsProvider.kt", l = {19}, m = "cards")
public final class CardsContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AuthRepository provider;

    public CardsContinuation(AuthRepository cardsProvider, Continuation<? super CardsContinuation> continuation) {
        super((Continuation) continuation);
        this.provider = cardsProvider;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells getCards this is a resumption of an existing frame; the lower bits of
        // label still hold the state.
        this.label |= Integer.MIN_VALUE;
        return this.provider.getCards(null, null, null, null, this);
    }
}
