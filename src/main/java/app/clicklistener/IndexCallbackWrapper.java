package app.clicklistener;

import functions.Callback2;
import kotlin.Unit;
import runtime.LambdaBase;

/**
 * Converts any Number argument to an Integer for the wrapped callback. A null callback makes
 * invoke a no-op that still returns Unit.
 */
public final class IndexCallbackWrapper extends LambdaBase implements Callback2 {
    public final Callback2<Integer, Unit> callback;

    public IndexCallbackWrapper(Callback2<? super Integer, Unit> callback2) {
        super(1);
        this.callback = (Callback2<Integer, Unit>) callback2;
    }

    @Override
    public final Object invoke(Object num) {
        int intValue = ((Number) num).intValue();
        Callback2<Integer, Unit> callback2 = this.callback;
        if (callback2 != null) {
            callback2.invoke(Integer.valueOf(intValue));
        }
        return Unit.INSTANCE;
    }
}
