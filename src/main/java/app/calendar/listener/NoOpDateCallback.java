package app.calendar.listener;

import org.threeten.bp.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * A shared singleton Function1 on LocalDate that checks its argument is not null and then does nothing.
 * It serves as a default where a date handler must be supplied.
 */
public final class NoOpDateCallback extends Lambda implements Function1 {
    public static final NoOpDateCallback INSTANCE = new NoOpDateCallback();

    public NoOpDateCallback() {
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
