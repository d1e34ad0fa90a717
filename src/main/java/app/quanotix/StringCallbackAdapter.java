/*
 * Adapts a string callback into a one-argument callable: invoke casts its argument to String,
 * forwards it, and always returns Unit.INSTANCE.
 */
package app.quanotix;

import kotlin.Unit;

import functions.Callback2;

import runtime.LambdaBase;

public final class StringCallbackAdapter extends LambdaBase implements Callback2 {
    public final Callback2<String, Unit> callback;

    public StringCallbackAdapter(Callback2<? super String, Unit> callback) {
        super(1);
        this.callback = (Callback2<String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-String argument throws ClassCastException here; a null argument is passed on
        // unchanged.
        String p0 = (String) obj;
        this.callback.invoke((p0));
        return Unit.INSTANCE;
    }
}
