/*
 * Suspend lambda object that handles a flow error. invoke takes a collector, a throwable and a
 * continuation, creates a fresh instance holding the first two, and runs its body invokeSuspend straight away,
 * so no two errors share the collector and cause fields. The body never suspends; it passes the
 * collector and a message built from the throwable to androidx.biometric.y_2.l.
 */
package app.util2;

import kotlinx.coroutines.flow.FlowCollector;

@of.e_2(c = "com.zenrador.fismobile.util.TimerUtilsKt$increaseIntervalFlow$2", f = "TimerUtils.kt", l = {}, m = "invokeSuspend")
public final class IntervalFlowErrorHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements tf.q_2<Object, Object, Object, Object> {
    public FlowCollector collector;
    public Throwable cause;

    public IntervalFlowErrorHandler(kotlin.coroutines.Continuation<? super IntervalFlowErrorHandler> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object collectorArg, Object causeArg, Object continuationArg) {
        FlowCollector flowCollector = (FlowCollector) collectorArg;
        Throwable th = (Throwable) causeArg;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) continuationArg;
        IntervalFlowErrorHandler intervalFlowErrorHandler = new IntervalFlowErrorHandler(continuation);
        intervalFlowErrorHandler.collector = flowCollector;
        intervalFlowErrorHandler.cause = th;
        return intervalFlowErrorHandler.invokeSuspend(if_.b0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = nf.a_2.COROUTINE_SUSPENDED;
        ba.i_2.h(result);
        // getMessage can return null, in which case string concatenation makes the message end in
        // the word null.
        androidx.biometric.y_2.l(collector, "increase Interval flow error " + this.cause.getMessage());
        return if_.b0_2.a;
    }
}
