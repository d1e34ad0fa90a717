/*
 * Coroutine body that forwards an activity result's payload to a callback, but only when the
 * result is flagged OK. Its single step never suspends, so invoke builds a fresh instance through create and
 * immediately runs invokeSuspend with the unit value.
 */
package app.util2;

import app.clicklistener.ActivityResultParams;
import kotlinx.coroutines.CoroutineScope;

@of.e_2(c = "com.zenrador.fismobile.util.ViewUtilsKt$registerLauncher$1$1", f = "ViewUtils.kt", l = {}, m = "invokeSuspend")
public final class LauncherResultCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements tf.p_2<Object, Object, Object> {
    public final ActivityResultParams result;
    public final tf.l_2 callback;

    public LauncherResultCollector(ActivityResultParams activityResultParams, tf.l_2 callback2, kotlin.coroutines.Continuation descriptor) {
        super(2, descriptor);
        this.result = activityResultParams;
        this.callback = callback2;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> descriptor) {
        // Each call yields a new instance carrying the same result and callback, bound to the
        // supplied continuation.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new LauncherResultCollector(this.result, this.callback, descriptor);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LauncherResultCollector) (Object) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(if_.b0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = nf.a_2.COROUTINE_SUSPENDED;
        ba.i_2.h(obj);
        ActivityResultParams activityResultParams = this.result;
        // Results without isOk never reach the callback, so it only ever sees payloads of
        // successful results.
        if (activityResultParams.isOk) {
            Object obj2 = activityResultParams.result;
            this.callback.invoke(obj2);
        }
        return if_.b0_2.a;
    }
}
