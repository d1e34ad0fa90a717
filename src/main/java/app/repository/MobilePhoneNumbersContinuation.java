/*
 * Resumes NotificationsProvider.getMobilePhones after its one suspension point. invokeSuspend
 * stores the delivered value, marks the frame as resumed and calls getMobilePhones again, with
 * this frame as the only real argument.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Frame for NotificationsProvider.getMobilePhones, holding only label and result because
 * nothing else spans the suspension.
 */
@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.NotificationsProvider", f = "NotificationsProvider.kt", l = {58}, m = "getMobilePhoneNumbers")
public final class MobilePhoneNumbersContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final NotificationsProvider provider;

    public MobilePhoneNumbersContinuation(NotificationsProvider notificationsProvider, Continuation<? super MobilePhoneNumbersContinuation> continuation) {
        super((Continuation) continuation);
        this.provider = notificationsProvider;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit keeps the state in the low bits, so label 1 becomes 1 | 0x80000000
        // = -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.provider.getMobilePhones(null, null, null, null, this);
    }
}
