/*
 * Holds a calendar's chosen date together with an anchor derived from it by plusDays(0L); setDate keeps
 * the two in step.
 */
package app.calendar.listener;

import org.threeten.bp.LocalDate;

import kotlin.jvm.internal.Intrinsics;

public final class SelectedDateState {
    public LocalDate anchor = LocalDate.now();
    public LocalDate date = LocalDate.now();

    public final void setDate(LocalDate value) {
        Intrinsics.checkNotNullParameter(value, "value");
        LocalDate localDate = value;
        this.date = localDate;
        this.anchor = localDate.plusDays(0L);
    }
}
