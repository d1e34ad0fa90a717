/*
 * Frame for NotificationsProvider.getNotificationMethods. Besides the state index and the resume
 * value, it carries a string key and a boolean flag across the one suspension point, and this
 * class itself never reads them.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.NotificationsProvider", f = "NotificationsProvider.kt", l = {20}, m = "getNotificationMethods")
public final class NotificationMethodsContinuation extends ContinuationImpl {
    public boolean flag;
    public String key;
    public int label;
    public Object result;
    public final NotificationsProvider provider;

    public NotificationMethodsContinuation(NotificationsProvider notificationsProvider, Continuation<? super NotificationMethodsContinuation> continuation) {
        super((Continuation) continuation);
        this.provider = notificationsProvider;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Only the frame carries call state here, since the boolean argument is false and the
        // others are null.
        return this.provider.getNotificationMethods(null, null, null, null, null, false, this);
    }
}
