package app.calendar.listener;

import com.zenrador.fismobile.view.calendar.DatePickerView;

import org.threeten.bp.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Forwards each date it receives to the DatePickerView's onDateSelection. The callback is fetched
 * on every call, so a handler assigned later is still reached. A null date throws before anything
 * is forwarded.
 */
public final class DatePickerDateAction extends Lambda implements Function1 {

    public final DatePickerView view;

    public DatePickerDateAction(DatePickerView datePickerView) {
        super(1);
        this.view = datePickerView;
    }

    @Override
    public final Object invoke(Object p1) {
        invoke((LocalDate) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(LocalDate date) {
        Intrinsics.checkNotNullParameter(date, "date");
        this.view.getOnDateSelection().invoke(date);
    }
}
