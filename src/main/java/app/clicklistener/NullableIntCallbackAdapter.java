/*
 * Wraps a callback that may be null as a one-argument function taking a number. invoke converts
 * the argument to an int, passes it on when a callback is present, and always returns Unit.
 */
package app.clicklistener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Forwards an int to an optional callback; does nothing when the callback is null.
 */
public final class NullableIntCallbackAdapter extends Lambda implements Function1 {
    public final Function1<Integer, Unit> callback;

    public NullableIntCallbackAdapter(Function1<? super Integer, Unit> callback) {
        super(1);
        this.callback = (Function1<Integer, Unit>) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any Number is accepted, and intValue truncates it. Example: 3.9 becomes 3, and a
        // non-Number argument throws ClassCastException.
        int intValue = ((Number) obj).intValue();
        Function1<Integer, Unit> callback2 = this.callback;
        if (callback2 != null) {
            callback2.invoke(intValue);
        }
        return Unit.INSTANCE;
    }
}
