/*
 * Error handler for a ticker flow, built the same way as IntervalFlowErrorHandler. Each call to invoke
 * binds the collector and throwable to a new instance and runs invokeSuspend at once without suspending. invokeSuspend
 * hands the collector and a text naming the ticker error to androidx.biometric.y_2.l.
 */
package app.util2;

import kotlinx.coroutines.flow.FlowCollector;

@of.e_2(c = "com.zenrador.fismobile.util.TimerUtilsKt$tickerFlow$2", f = "TimerUtils.kt", l = {}, m = "invokeSuspend")
public final class TickerFlowErrorHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements tf.q_2<Object, Object, Object, Object> {
    public FlowCollector collector;
    public Throwable cause;

    public TickerFlowErrorHandler(kotlin.coroutines.Continuation<? super TickerFlowErrorHandler> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object collectorArg, Object causeArg, Object continuationArg) {
        FlowCollector flowCollector = (FlowCollector) collectorArg;
        Throwable th = (Throwable) causeArg;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) continuationArg;
        TickerFlowErrorHandler tickerFlowErrorHandler = new TickerFlowErrorHandler(continuation);
        tickerFlowErrorHandler.collector = flowCollector;
        tickerFlowErrorHandler.cause = th;
        return tickerFlowErrorHandler.invokeSuspend(if_.b0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = nf.a_2.COROUTINE_SUSPENDED;
        ba.i_2.h(result);
        // A throwable with no message yields a text ending in null from string concatenation.
        androidx.biometric.y_2.l(collector, "Ticker flow error " + this.cause.getMessage());
        return if_.b0_2.a;
    }
}
