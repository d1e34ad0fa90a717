package app.calendar.listener;

import org.threeten.bp.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * A shared singleton date callback that rejects only a null argument and otherwise ignores the
 * date. It fits wherever a Function1 on LocalDate is required but no reaction is wanted.
 */
public final class NoOpDateListener extends Lambda implements Function1 {
    public static final NoOpDateListener INSTANCE = new NoOpDateListener();

    public NoOpDateListener() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        invoke((LocalDate) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(LocalDate it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
